/*
 * Drives ChatFileDialog through MainActivity under Robolectric: tests launch with preview extras,
 * tap bound views and read the result or started Intent that the activity recorded, across image,
 * video and document previews and a double unbind.
 */
package com.normevo.dupont.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.normevo.dupont.MainActivity;
import com.normevo.dupont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFileDialogTest {

    private MainActivity activity;

    private ChatFileDialog open(int chooserType, String configurations) {
        // key_video picks the preview: in these tests 2 gives an image, 3 a video and 4 a
        // document.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("receiver_file_path", "/sdcard/chat/file.pdf")
                .putExtra("receiver_name", "Anna")
                .putExtra("receiver_file_video", "/sdcard/chat/clip.mp4")
                .putExtra("key_video", chooserType);
        // Left out, the extra is null and Gson turns it into null configurations.
        if (configurations != null) {
            intent.putExtra("CHAT_CONFIGURATIONS", configurations);
        }
        // setup takes the activity through create, start and resume, so the dialog ChatFragment
        // added is found by the lookup.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (ChatFileDialog) activity.getFragmentManager().findFragmentById(R.id.mainFrameLayout);
    }

    @Test
    public void uploadsAnImageWithItsCaptionCutToTheConfiguredLength() {
        // With messageLength 5, "Hello there" comes back as its first five characters, "Hello",
        // under type 1.
        ChatFileDialog dialog = open(2, "{\"messageLength\":5}");
        assertEquals("Anna", dialog.txtReceiverName.getText().toString());
        dialog.edtCaption.setText("Hello there");
        dialog.btnUpload.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hello", result.getStringExtra("caption"));
        assertEquals(1, result.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlaysOnTapAndCancelReportsCancellation() {
        ChatFileDialog dialog = open(3, null);
        assertEquals(View.VISIBLE, dialog.imgVideoPreview.getVisibility());
        dialog.imgVideoPreview.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Uri.fromFile makes a file URI from the absolute path, matching what ChatFragment builds
        // for code 3.
        assertEquals(Uri.parse("file:///sdcard/chat/clip.mp4"), play.getData());
        assertEquals("video/*", play.getType());
        dialog.btnCancel.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void documentOpensOnTapAndUploadsAsADocument() {
        ChatFileDialog dialog = open(4, null);
        // A document shows a text entry instead of the image preview.
        assertEquals(View.GONE, dialog.imgPreview.getVisibility());
        assertEquals(View.VISIBLE, dialog.txtDocument.getVisibility());
        dialog.txtDocument.performClick();
        assertEquals(Uri.parse("file:///sdcard/chat/file.pdf"), shadowOf(activity).getNextStartedActivity().getData());
        dialog.btnUpload.performClick();
        // A document upload reports type 5, where the image reported 1.
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("type", 0));
    }

    @Test(expected = IllegalStateException.class)
    public void bindingIsReleasedOnlyOnce() {
        ChatFileDialog dialog = open(2, null);
        // The second call must throw IllegalStateException because the first already released the
        // bindings.
        dialog.unbinder.unbind();
        dialog.unbinder.unbind();
    }
}
