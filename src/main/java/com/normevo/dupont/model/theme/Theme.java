/*
 * getPrimaryColor fails with NullPointerException when the JSON had no palette.
 */
package com.normevo.dupont.model.theme;

public class Theme {

    private Palette palette;

    public Palette getPalette() {
        return palette;
    }

    public String getPrimaryColor() {
        return palette.getPrimaryColor();
    }
}
