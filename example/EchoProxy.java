/*
 * Runs each command-line argument through an echo proxy whose system is an in-process handler,
 * then prints the echoed TEXT and the currency decimals looked up for that same argument.
 */
import com.sap.aii.proxy.framework.core.AbstractProxy;
import com.sap.aii.proxy.framework.core.BaseType;
import com.sap.mw.jco.JCO;

// A caller's proxy over a system whose every function echoes TEXT; prints each argument's echo
// and its currency decimals.
public class EchoProxy extends AbstractProxy {

    public static void main(String[] args) throws Exception {
        // Every function name answers here, so the argument "abc" prints as "echo abc".
        JCO.Client client = new JCO.Client("4103") {
            protected void handleRequest(JCO.Request request, JCO.Response response) {
                response.put("TEXT", "echo " + request.get("TEXT"));
            }
        };
        client.connect();
        EchoProxy proxy = new EchoProxy();
        proxy.messageSpecifier.setJcoClient(client);
        // With no fault descriptor, a failed echo surfaces as JcoProxyException.
        proxy.baseProxyDescriptor.addMethod("echo", "ECHO", null);
        for (int i = 0; i < args.length; i++) {
            BaseType request = new BaseType();
            request.put("TEXT", args[i]);
            BaseType response = proxy.send(request, null, null, "echo", new BaseType());
            System.out.println(response.get("TEXT") + ", decimals " + proxy.getCurrencyDecimals(args[i]));
        }
    }
}
