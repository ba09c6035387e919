package com.normevo.dupont.model.member;

/**
 * Tip settings of the club: whether the tip row shows, and its three preset percentages.
 */
public class SettingsConfiguration {

    private boolean showTipUI;
    /**
     * A percentage of 0 hides its button, as tipPercentage3 does in CheckPaymentDialogTest.
     */
    private int tipPercentage1;
    private int tipPercentage2;
    private int tipPercentage3;

    public boolean isShowTipUI() {
        return showTipUI;
    }

    public int getTipPercentage1() {
        return tipPercentage1;
    }

    public int getTipPercentage2() {
        return tipPercentage2;
    }

    public int getTipPercentage3() {
        return tipPercentage3;
    }
}
