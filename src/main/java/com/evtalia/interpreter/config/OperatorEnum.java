/*
 * Pairs each operator constant with the literal token text it stands for, read through
 * getOperator.
 */
package com.evtalia.interpreter.config;

public enum OperatorEnum {
    START("("), END(")"), OR("OR"), AND("AND"), OUT("=");
    private String operator;

    public String getOperator() {
        return operator;
    }

    OperatorEnum(String operator) {
        this.operator = operator;
    }
}
