/*
 * Styles views with colours, bold and a fixed text size; methods without a colour parameter that
 * set a colour read it from the Theme's palette, and every colour passes through Color.parseColor.
 */
package com.normevo.dupont.managers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normevo.dupont.model.theme.Theme;

/**
 * Styles views with the colours of the app's theme or with given "#RRGGBB" colours.
 */
public class ThemeManager {

    /**
     * Set in sp units, so the size follows the user's font-scale setting.
     */
    private static final float B1_TEXT_SIZE_SP = 16;

    private final Theme theme;

    public ThemeManager(Theme theme) {
        this.theme = theme;
    }

    public void applyTopBarStyle(TextView textView) {
        applyPrimaryFontColor(textView);
        // Passing the current typeface keeps its family and only adds bold.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    public void setBackgroundColor(View view, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // theme or argument fails here.
        view.setBackgroundColor(Color.parseColor(color));
    }

    public void applyBackgroundColor(View view, String color) {
        setBackgroundColor(view, color);
    }

    public void applyBackgroundColor(View view) {
        setBackgroundColor(view, theme.getPalette().getBackgroundColor());
    }

    public void applyPrimaryFontColor(TextView textView) {
        applyCustomFontColor(textView, theme.getPalette().getPrimaryFontColor());
    }

    public void applyCustomFontColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    public void applyB1TextStyle(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, B1_TEXT_SIZE_SP);
    }

    public void applyIconsColorFilter(ImageView imageView, String color) {
        imageView.setColorFilter(Color.parseColor(color));
    }
}
