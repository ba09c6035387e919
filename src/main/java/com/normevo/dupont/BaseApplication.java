/*
 * Reads the raw theme JSON as UTF-8 into a Theme with Gson at process start and wraps it in one
 * ThemeManager; both sit in static fields that BaseDialog copies when a dialog is constructed.
 */
package com.normevo.dupont;

import android.app.Application;

import com.google.gson.Gson;
import com.normevo.dupont.managers.ThemeManager;
import com.normevo.dupont.model.theme.Theme;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Loads the theme shipped as res/raw/theme.json and the ThemeManager that applies it.
 */
public class BaseApplication extends Application {

    public static Theme theme;
    public static ThemeManager themeManager;

    @Override
    public void onCreate() {
        super.onCreate();
        InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.theme), StandardCharsets.UTF_8);
        theme = new Gson().fromJson(reader, Theme.class);
        themeManager = new ThemeManager(theme);
    }
}
