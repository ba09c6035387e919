/*
 * Hosts the chat-file preview: on first creation it adds ChatFileDialog to the main frame with
 * this fragment as target, and onReceived turns codes into an activity result or a viewer Intent,
 * ignoring codes it has no case for.
 */
package com.normevo.dupont.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.normevo.dupont.R;
import com.normevo.dupont.callbacks.OnReceivedCallBack;
import com.normevo.dupont.dialogs.ChatFileDialog;

import java.io.File;

/**
 * The chat screen that opened the file preview: it shows ChatFileDialog with its own arguments
 * and acts on the dialog's codes.
 */
public class ChatFragment extends Fragment implements OnReceivedCallBack {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the dialog already added, so adding another
        // would put two in the frame.
        if (savedInstanceState == null) {
            ChatFileDialog chatFileDialog = new ChatFileDialog();
            chatFileDialog.setArguments(getArguments());
            chatFileDialog.setTargetFragment(this, 0);
            getFragmentManager().beginTransaction().add(R.id.mainFrameLayout, chatFileDialog).commit();
        }
    }

    @Override
    public void onReceived(Object object, int type) {
        // Fetched from the frame by id; codes 3 and 6 read its file paths.
        ChatFileDialog chatFileDialog = (ChatFileDialog) getFragmentManager().findFragmentById(R.id.mainFrameLayout);
        switch (type) {
            case 1: // image
            case 4: // video
            case 5: // document, each sent with its caption
                // The caption travels with the same code, so the caller tells image, video and
                // document apart by "type".
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("caption", (String) object).putExtra("type", type));
                break;
            case 2: // cancelled
                getActivity().setResult(Activity.RESULT_CANCELED, new Intent().putExtra("type", type));
                break;
            case 3: // play the video
                // With no video path the tap is ignored.
                if (chatFileDialog.getVideoFile() != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(chatFileDialog.getVideoFile())), "video/*"));
                }
                break;
            case 6: // open the document
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(chatFileDialog.getFilePath()))));
                break;
        }
    }
}
