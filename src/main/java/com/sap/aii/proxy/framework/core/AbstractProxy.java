/*
 * Base for proxies: each instance owns its client holder and its method table, and both calls hand
 * the proxy itself to JcoProxy.
 */
package com.sap.aii.proxy.framework.core;

import java.math.BigInteger;

// Base of every proxy: holds its client and methods, and reaches JcoProxy for them
public abstract class AbstractProxy {

    protected MessageSpecifier messageSpecifier = new MessageSpecifier();

    protected JcoBaseProxyDescriptor baseProxyDescriptor = new JcoBaseProxyDescriptor();

    /**
     * Register methodName in baseProxyDescriptor and set a client before calling.
     */
    protected BaseType send(BaseType request, String requestNamespace, String requestTypeName,
                String methodName, BaseType response) throws JcoProxyException, ApplicationFaultException {
        return JcoProxy.send(this, request, requestNamespace, requestTypeName, methodName, response);
    }

    protected BigInteger getCurrencyDecimals(String currencyCode) throws JcoProxyException {
        return JcoProxy.getCurrencyDecimals(this, currencyCode);
    }
}
