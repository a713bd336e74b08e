package com.sap.aii.proxy.framework.core;

// A proxy call or currency look-up that failed in the framework or the connector
public class JcoProxyException extends Exception {

    public JcoProxyException(String message) {
        super(message);
    }

    static String createMsg_NO_JCO_CLIENT() {
        return "No JCo client";
    }

    static String createMsg_JCO_CLIENT_NOT_ALIVE() {
        return "JCo client not alive";
    }

    static String createMsg_NO_CURRENCY_CODE() {
        return "No currency code";
    }

    static String createMsg_CURRENCY_ERROR(String currencyCode, String message) {
        return "Currency " + currencyCode + ": " + message;
    }
}
