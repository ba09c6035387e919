/*
 * Gson-filled from JSON; in the tests grandTotal is the amount before any tip.
 */
package com.normevo.dupont.model.newdesign.openchecks;

public class MemberCheck {

    private String checkId;
    private double grandTotal;

    public String getCheckId() {
        return checkId;
    }

    public double getGrandTotal() {
        return grandTotal;
    }
}
