/*
 * Serializable row of a reckoner: an operand (db1) and the operator string paired with it, read
 * and rewritten by ReckonerAdapter as the user edits a row.
 */
package com.evtalia.drivers.reckoner;

import java.io.Serializable;

public class TheReckonersData implements Serializable {


    public VariableData db1;
    /**
     * ReckonerAdapter writes only -, *, /, % or + here, and its switch throws if this is null.
     */
    public String symbol;

    public TheReckonersData() {
    }



    public TheReckonersData(VariableData db1, String symbol) {
        this.db1 = db1;
        this.symbol = symbol;
    }

    public VariableData getDb1() {
        return db1;
    }

    public void setDb1(VariableData db1) {
        this.db1 = db1;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "TheReckonersData{" +
                "db1=" + db1 +
                ", symbol='" + symbol + '\'' +
                '}';
    }
}
