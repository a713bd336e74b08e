// Stand-in for the data library, which no registry serves: reads a system's data over a client.
package com.sap.mdi;

import com.sap.mw.jco.JCO;

public class ObjectFactory {
    private final JCO.Client client;

    public ObjectFactory(JCO.Client client) {
        this.client = client;
    }

    // A feature is supported where the system has a function of that name.
    public boolean isSupported(String feature) {
        try {
            client.execute(new JCO.Request(feature));
            return true;
        } catch (JCO.Exception e) {
            return false;
        }
    }

    public Currency getCurrency(String code) throws ObjectFactoryException {
        JCO.Request request = new JCO.Request("CURRENCY_DIRECT");
        request.put("CURRENCY", code);
        try {
            Integer decimals = (Integer)client.execute(request).get("DECIMALS");
            return decimals == null ? null : new Currency(decimals.intValue());
        } catch (JCO.Exception e) {
            throw new ObjectFactoryException(e.getMessage());
        }
    }

    public Data getSapData() {
        return new Data();
    }

    // The system's data; its currencies are the JDK's.
    public static class Data {
        public Data getCurrencies() {
            return this;
        }

        public Currency getCurrency(String code) {
            try {
                return new Currency(java.util.Currency.getInstance(code).getDefaultFractionDigits());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
