package com.sap.aii.proxy.framework.core;

// Describes a data type, such as the fault message that a method declares
public class BaseTypeDescriptor {
}
