package com.sap.aii.proxy.framework.core;

import com.sap.mdi.Currency;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ObjectFactoryException;
import com.sap.mw.jco.JCO;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Hashtable;

/**
 * Static helpers that run a proxy call over a JCo client and look up currency decimals. Object
 * factories are shared across all proxies and cached per client.
 */
abstract class JcoProxy implements Serializable {

    private static final long serialVersionUID = 2009092002L;

    // Object factories cached per JCo client
    private static Hashtable objectFactories = new Hashtable() ;

    /**
     * Marshals the request, executes it on the proxy's client and unmarshals the reply into
     * response. A JCO.Exception is passed to unmarshalException; if that returns, response goes
     * back as passed in.
     */
    static final BaseType send(
                AbstractProxy             proxy,
                BaseType                  request,
                String                    requestNamespace,
                String                    requestTypeName,
                String                    methodName,
                BaseType                  response) throws JcoProxyException, ApplicationFaultException {

        int  encoding = 0;
        JCO.Client jcoClient = null ;
        BaseTypeDescriptor faultMessageDescriptor = null;
        
        jcoClient = proxy.messageSpecifier.getJcoClient();
       
        // make sure we have the client
        if (jcoClient == null) {
            throw new JcoProxyException(JcoProxyException.createMsg_NO_JCO_CLIENT());   
        }
        // Checked before any marshaling, so nothing is built for a closed connection.
        if (!jcoClient.isAlive()) {
            throw new JcoProxyException(JcoProxyException.createMsg_JCO_CLIENT_NOT_ALIVE());   
        }

        // If the supplied codepage starts with 41, we assume that it is a UC data exchange.
        if (jcoClient.getAttributes().getPartnerCodepage().indexOf("41") == 0) {
            // Encoding 2 is passed to the marshaler for a partner codepage starting with "41",
            // otherwise 1.
            encoding = 2;
        } else {
            encoding = 1;
        }

        // get the fault message descriptor - may be null
        faultMessageDescriptor = proxy.baseProxyDescriptor.getFaultMessageDescriptor(methodName);
                
        // 1st convert the payload if necessary
        try {
            // Get the function name from the method name
            String functionName = proxy.baseProxyDescriptor.getAbapFunctionName(methodName);
            JCO.Request jcoRequest = JcoMarshaler.marshalRequest(functionName, request, response, faultMessageDescriptor, encoding);
            JCO.Response jcoResponse = null ;
            
            // Send the proxy message - application/fault errors arrive as exceptions
            jcoResponse = jcoClient.execute(jcoRequest);

            response = JcoMarshaler.unmarshalRecord(response, jcoResponse);
        
        } catch (JCO.Exception jcoException) {
            
            JcoMarshaler.unmarshalException(jcoException, proxy.baseProxyDescriptor, faultMessageDescriptor);
        }
       
        return response;
    }

    /**
     * Returns the number of decimals for currencyCode, or null when the currency is unknown. A
     * null code or a missing or dead client throws JcoProxyException. Factory errors are rethrown
     * carrying the currency code.
     */
    final static BigInteger getCurrencyDecimals(AbstractProxy proxy, String currencyCode) throws JcoProxyException {

        JCO.Client jcoClient = null;
        ObjectFactory objectFactory = null ;
        boolean isNewFactory = false;

        int decimals = 0 ;

        if (proxy == null) {
            // this should never happen
            throw new IllegalArgumentException("No proxy");
        }

        if (currencyCode == null) {
            throw new JcoProxyException(JcoProxyException.createMsg_NO_CURRENCY_CODE());
        }

        jcoClient = proxy.messageSpecifier.getJcoClient();
        
        // make sure we have the client
        if (jcoClient == null) {
            throw new JcoProxyException(JcoProxyException.createMsg_NO_JCO_CLIENT());   
        }
        if (!jcoClient.isAlive()) {
            throw new JcoProxyException(JcoProxyException.createMsg_JCO_CLIENT_NOT_ALIVE());   
        }

        try {

            // Only one thread can process this at a time. If we cached an object factory because of 
            // this call then exit the lock immediately - then do the work. This means that we do not
            // lock out other threads from doing work for long.
            synchronized(objectFactories) {

                // Keyed by the client object itself, so each distinct client gets its own factory.
                objectFactory = (ObjectFactory)objectFactories.get(jcoClient);

                // If none has been defined for this client create one and store in our static hashtable
                if (objectFactory == null) {

                    objectFactory = new ObjectFactory(jcoClient);

                    // We do not want to overload the cache
                    if (objectFactories.size() >= 1000) {
                         // The whole cache is dropped rather than one entry, so it never holds
                         // more than 1000 clients. The new factory is still stored afterwards.
                         objectFactories.clear();
                    }

                    objectFactories.put(jcoClient, objectFactory);
                    isNewFactory = true;
                }
            }

            Currency currency = null;

            // Do we support direct currency retrieval?
            if (objectFactory.isSupported("CURRENCY_DIRECT")) {
                
                currency = objectFactory.getCurrency(currencyCode);
            }

            // If we do not have the support or it is not found in this way, we get the information from the SAP data
            if (currency == null) {
                // Fallback used when direct retrieval is unsupported or finds nothing.
                currency = objectFactory.getSapData().getCurrencies().getCurrency(currencyCode);
            }

            // If no currency was found then allow a null to be returned
            if (currency != null) {
                decimals = currency.getDecimals();
            } else {
                // Null rather than 0, so an unknown currency can be told apart from one with zero
                // decimals.
                return null;
            }

        } catch (ObjectFactoryException objFactEx) {
            throw new JcoProxyException(JcoProxyException.createMsg_CURRENCY_ERROR(currencyCode, objFactEx.getMessage()));
        }

        return new BigInteger(String.valueOf(decimals));
    }                
}
