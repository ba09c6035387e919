/*
 * Stateless static helpers for error logging, number and US-dollar formatting, drawable lookup and
 * hiding the soft keyboard.
 */
package com.normevo.dupont.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class Utilities {

    private static final String TAG = "Dupont";

    public static void log(Exception e) {
        // String.valueOf turns a null message into the text "null"; the exception is still passed
        // for its stack trace.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /**
     * Formats with the given decimals and a dot, so that Double.parseDouble reads it back:
     * (7.5, "00") gives "7.50".
     */
    public static String getFormattedDouble(double value, String decimals) {
        // A new formatter per call; DecimalFormat rounds half-even by default, so (0.125, "00")
        // gives "0.12".
        return new DecimalFormat("0." + decimals, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * "57.5" gives "$57.50".
     */
    public static String getCurrencyWithAmount(String amount) {
        // Double.parseDouble throws NumberFormatException when amount holds no number, before any
        // formatting.
        return NumberFormat.getCurrencyInstance(Locale.US).format(Double.parseDouble(amount));
    }

    public static Drawable getDrawableForViews(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }

    public static void hideKeyboardEditText(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
