// Stand-in for the data library, which no registry serves.
package com.sap.mdi;

public class ObjectFactoryException extends Exception {
    public ObjectFactoryException(String message) {
        super(message);
    }
}
