package com.sap.aii.proxy.framework.core;

import com.sap.mw.jco.JCO;

// Converts messages to and from the connector's parameters. The connector carries Java strings
// as they are, so marshaling needs neither the encoding nor the descriptors.
class JcoMarshaler {

    static JCO.Request marshalRequest(String functionName, BaseType request, BaseType response,
                BaseTypeDescriptor faultMessageDescriptor, int encoding) {
        JCO.Request jcoRequest = new JCO.Request(functionName);
        jcoRequest.putAll(request);
        return jcoRequest;
    }

    static BaseType unmarshalRecord(BaseType response, JCO.Response jcoResponse) {
        response.putAll(jcoResponse);
        return response;
    }

    // Always throws: the declared fault where there is one, else a framework error
    static void unmarshalException(JCO.Exception jcoException, JcoBaseProxyDescriptor baseProxyDescriptor,
                BaseTypeDescriptor faultMessageDescriptor) throws JcoProxyException, ApplicationFaultException {
        if (faultMessageDescriptor != null) {
            throw new ApplicationFaultException(jcoException.getMessage());
        }
        throw new JcoProxyException(jcoException.getMessage());
    }
}
