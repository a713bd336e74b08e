/*
 * Drives AbstractProxy against an in-process system, which is an echoing handler with currency
 * answers and two methods that map to one ECHO function and differ only in having a fault
 * descriptor, and checks replies, faults and currency decimals.
 */
package com.sap.aii.proxy.framework.core;

import static org.junit.Assert.*;

import com.sap.mw.jco.JCO;
import java.math.BigInteger;
import org.junit.Test;

public class JcoProxyTest {

    static class Proxy extends AbstractProxy {
    }

    // A connected client over a system whose every function echoes TEXT and gives EUR 3
    // decimals, and raises a JCO.Exception for the value "ERR".
    static Proxy proxy() {
        JCO.Client client = new JCO.Client("1100") {
            protected void handleRequest(JCO.Request request, JCO.Response response) {
                // Hashtable.contains searches values, so any parameter equal to "ERR", TEXT or
                // CURRENCY, fails the call.
                if (request.contains("ERR")) {
                    throw new JCO.Exception("failed");
                }
                response.put("TEXT", "echo " + request.get("TEXT"));
                if ("EUR".equals(request.get("CURRENCY"))) {
                    response.put("DECIMALS", Integer.valueOf(3));
                }
            }
        };
        client.connect();
        Proxy proxy = new Proxy();
        proxy.messageSpecifier.setJcoClient(client);
        proxy.baseProxyDescriptor.addMethod("echo", "ECHO", null);
        // Same function as echo, but with a descriptor, so the failure is expected as
        // ApplicationFaultException instead of JcoProxyException.
        proxy.baseProxyDescriptor.addMethod("echoOrFault", "ECHO", new BaseTypeDescriptor());
        return proxy;
    }

    static BaseType text(String text) {
        BaseType message = new BaseType();
        message.put("TEXT", text);
        return message;
    }

    @Test
    public void sendReturnsTheReplyOrTheFault() throws Exception {
        Proxy proxy = proxy();
        assertEquals("echo abc", proxy.send(text("abc"), null, null, "echo", new BaseType()).get("TEXT"));
        assertThrows(ApplicationFaultException.class,
                () -> proxy.send(text("ERR"), null, null, "echoOrFault", new BaseType()));
        assertThrows(JcoProxyException.class,
                () -> proxy.send(text("ERR"), null, null, "echo", new BaseType()));
    }

    @Test
    public void currencyDecimalsComeDirectlyOrFromTheTable() throws Exception {
        Proxy proxy = proxy();
        assertEquals(BigInteger.valueOf(3), proxy.getCurrencyDecimals("EUR"));
        // The handler gives no DECIMALS for JPY, so the expected 0 matches the JDK fraction digits
        // that the stub data table returns.
        assertEquals(BigInteger.valueOf(0), proxy.getCurrencyDecimals("JPY"));
        assertNull(proxy.getCurrencyDecimals("QQQ"));
        // CURRENCY "ERR" makes the handler throw, and the error message must name the code.
        assertTrue(assertThrows(JcoProxyException.class, () -> proxy.getCurrencyDecimals("ERR"))
                .getMessage().contains("ERR"));
        // This fresh client was never connected, so it is not alive.
        proxy.messageSpecifier.setJcoClient(new JCO.Client("1100"));
        assertThrows(JcoProxyException.class, () -> proxy.getCurrencyDecimals("EUR"));
    }
}
