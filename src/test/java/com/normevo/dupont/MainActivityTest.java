/*
 * Launches MainActivity under Robolectric with no extras, so it takes the preview branch, and
 * checks that the packaged theme JSON was loaded and that ChatFileDialog sits in the main frame.
 */
package com.normevo.dupont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normevo.dupont.dialogs.ChatFileDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheThemeLoadedAndOpensThePreview() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("#1565C0", BaseApplication.theme.getPrimaryColor());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.mainFrameLayout) instanceof ChatFileDialog);
    }
}
