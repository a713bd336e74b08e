package com.sap.aii.proxy.framework.core;

import java.util.Hashtable;

// A proxy's methods: the ABAP function and the fault message of each
public class JcoBaseProxyDescriptor {

    private Hashtable abapFunctionNames = new Hashtable();

    private Hashtable faultMessageDescriptors = new Hashtable();

    // faultMessageDescriptor may be null: the method declares no fault
    public void addMethod(String methodName, String abapFunctionName, BaseTypeDescriptor faultMessageDescriptor) {
        abapFunctionNames.put(methodName, abapFunctionName);
        if (faultMessageDescriptor != null) {
            faultMessageDescriptors.put(methodName, faultMessageDescriptor);
        }
    }

    public String getAbapFunctionName(String methodName) {
        return (String)abapFunctionNames.get(methodName);
    }

    public BaseTypeDescriptor getFaultMessageDescriptor(String methodName) {
        return (BaseTypeDescriptor)faultMessageDescriptors.get(methodName);
    }
}
