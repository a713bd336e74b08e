package com.sap.aii.proxy.framework.core;

import java.util.Hashtable;

// The data of one message: its field values by name
public class BaseType extends Hashtable {
}
