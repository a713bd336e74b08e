// Stand-in for the data library, which no registry serves: a currency's decimals.
package com.sap.mdi;

public class Currency {
    private final int decimals;

    public Currency(int decimals) {
        this.decimals = decimals;
    }

    public int getDecimals() {
        return decimals;
    }
}
