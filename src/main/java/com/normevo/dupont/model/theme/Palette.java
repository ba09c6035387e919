/*
 * Gson fills it from the theme JSON's palette object; ThemeManager passes the background and font
 * colours to Color.parseColor, which rejects a string it cannot read.
 */
package com.normevo.dupont.model.theme;

/**
 * Colours of the theme, as "#RRGGBB" strings.
 */
public class Palette {

    private String primaryColor;
    private String backgroundColor;
    private String primaryFontColor;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getPrimaryFontColor() {
        return primaryFontColor;
    }
}
