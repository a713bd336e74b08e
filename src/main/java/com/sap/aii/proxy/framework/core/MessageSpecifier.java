/*
 * Holds one proxy's JCo client; it is null until setJcoClient, and a later set replaces it.
 */
package com.sap.aii.proxy.framework.core;

import com.sap.mw.jco.JCO;

// The proxy's JCo client
public class MessageSpecifier {

    private JCO.Client jcoClient = null;

    public JCO.Client getJcoClient() {
        return jcoClient;
    }

    public void setJcoClient(JCO.Client jcoClient) {
        this.jcoClient = jcoClient;
    }
}
