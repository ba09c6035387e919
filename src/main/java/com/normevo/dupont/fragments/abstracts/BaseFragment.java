/*
 * Base for screens of MainActivity: once the view exists, onViewCreated calls the subclass's theme
 * hook and then its listener hook, and the helpers pass loader and back-press on to the activity.
 */
package com.normevo.dupont.fragments.abstracts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.normevo.dupont.MainActivity;
import com.normevo.dupont.customviews.CustomTopBar;

/**
 * A screen of MainActivity: themed, then given its listeners, once its view is created.
 */
public abstract class BaseFragment extends Fragment {

    protected CustomTopBar customTopBar;

    protected abstract void applyFragmentTheme();

    public abstract void setEventListeners();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyFragmentTheme();
        setEventListeners();
    }

    public void setCustomTopBar(CustomTopBar customTopBar) {
        this.customTopBar = customTopBar;
    }

    public MainActivity getMainActivity() {
        // The cast throws ClassCastException under any other host activity, and so do the helpers
        // below.
        return (MainActivity) getActivity();
    }

    public void showLoader() {
        getMainActivity().showLoader();
    }

    public void onBackPressed() {
        getMainActivity().onBackPressed();
    }
}
