/*
 * Gives each subclass the app-wide Theme and ThemeManager, copied from BaseApplication's static
 * fields when the dialog is constructed.
 */
package com.normevo.dupont.dialogs.abstracts;

import android.app.DialogFragment;

import com.normevo.dupont.BaseApplication;
import com.normevo.dupont.managers.ThemeManager;
import com.normevo.dupont.model.theme.Theme;

public abstract class BaseDialog extends DialogFragment {

    protected ThemeManager themeManager = BaseApplication.themeManager;
    protected Theme theme = BaseApplication.theme;
}
