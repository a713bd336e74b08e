package com.sap.aii.proxy.framework.core;

// The fault message that a method declares, raised by the system
public class ApplicationFaultException extends Exception {

    public ApplicationFaultException(String message) {
        super(message);
    }
}
