/*
 * Previews a file picked for a chat message and reports the user's choice back to the fragment
 * that opened it. onCreate reads the file path, caption, video path and chooser type from the
 * arguments, and takes the target fragment as the OnReceivedCallBack. onViewCreated then shows the
 * preview that fits the chooser type: an image, a video thumbnail or a document label. It also
 * caps the caption length. setEventListeners turns button and preview taps into
 * callback.onReceived calls, each with its own request code. The views are usable only between
 * onCreateView, which binds them, and onDestroyView, which unbinds them.
 */
package com.normevo.dupont.dialogs;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normevo.dupont.BaseApplication;
import com.normevo.dupont.R;
import com.normevo.dupont.callbacks.OnReceivedCallBack;
import com.normevo.dupont.customviews.AnyButtonView;
import com.normevo.dupont.customviews.AnyEditTextView;
import com.normevo.dupont.customviews.AnyTextView;
import com.normevo.dupont.customviews.CustomTopBar;
import com.normevo.dupont.fragments.abstracts.BaseFragment;
import com.normevo.dupont.utils.Utilities;
import com.squareup.picasso.Picasso;

public class ChatFileDialog extends BaseFragment {

    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    @BindView(R.id.edtCaption)
    AnyEditTextView edtCaption;
    @BindView(R.id.btnUpload)
    AnyButtonView btnUpload;
    @BindView(R.id.btnCancel)
    AnyButtonView btnCancel;
    @BindView(R.id.txtReceiverName)
    AnyTextView txtReceiverName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgVideoPreview)
    ImageView imgVideoPreview;
    @BindView(R.id.txtDocument)
    AnyTextView txtDocument;


    Unbinder unbinder;
    private String filePath;
    private String caption;
    private String videoFile;
    private int chooserType;
    /**
     * Stays null when no target fragment was set, and every listener checks for that. A target
     * that does not implement OnReceivedCallBack makes the cast in onCreate throw a
     * ClassCastException, which nothing catches.
     */
    private OnReceivedCallBack callback;
    View view;

    @Override
    protected void applyFragmentTheme() {

    }

    public String getCaption() {
        return caption;
    }

    public int getChooserType() {
        return chooserType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getVideoFile() {
        return videoFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null target casts to null without error, which leaves the dialog with no callback.
        callback = (OnReceivedCallBack) getTargetFragment();
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so the path, caption and video file
            // can each be null.
            setFilePath(getArguments().getString("receiver_file_path"));
            setCaption(getArguments().getString("receiver_name"));
            setVideoFile(getArguments().getString("receiver_file_video"));
            // A missing key gives 0, which matches neither the video (3) nor the document (4)
            // branch in onViewCreated, and no upload code in the upload listener.
            setChooserType(getArguments().getInt("key_video"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_chat_file, container, false);
        // The Unbinder kept here is what onDestroyView releases, so every later access to a bound
        // view must happen before that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound view fields to null. This relies on onCreateView having set unbinder,
        // and a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The path is turned into a file URI for Picasso, which shows the placeholder until
            // the image loads. A null path skips loading and leaves the view as the layout defines
            // it.
            if (this.filePath != null) {
                Picasso.with(getActivity())
                        .load("file://" + filePath)
                        .placeholder(R.drawable.ic_chat_place_holder)
                        .into(imgPreview);
            }
            // chooser type 3 is a video, 4 a document
            if (chooserType == 3) {
                imgVideoPreview.setVisibility(View.VISIBLE);
                // MINI_KIND asks for a small thumbnail from the video path. If no frame can be
                // read the result is null and the image view is cleared.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoFile, MediaStore.Video.Thumbnails.MINI_KIND);
                imgPreview.setImageBitmap(thumb);

            } else if (chooserType == 4) {
                // For documents both preview images are removed from the layout with GONE, so only
                // the document label takes up space.
                imgPreview.setVisibility(View.GONE);
                imgVideoPreview.setVisibility(View.GONE);
                txtDocument.setVisibility(View.VISIBLE);
            }

            if(getMainActivity().getChatConfigurations() != null){
                // LengthFilter stops input at the configured message length. Without chat
                // configurations the caption length is left unlimited.
                edtCaption.setFilters(new InputFilter[] { new InputFilter.LengthFilter(getMainActivity().getChatConfigurations().getMessageLength()) });
            }


        } catch (Exception e) {

            // Any failure during preview setup is only logged, so later steps in the try block are
            // skipped and the views stay as they were at that point.
            Utilities.log(e);
        }
    }

    /**
     * Sends request code 3 with no caption whatever the chooser type, so both preview images use
     * it for images as well as videos.
     */
    private void playVideo() {
        try {
            if (callback != null) {
                callback.onReceived(null, 3);
            }
        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChooserType(int chooserType) {
        this.chooserType = chooserType;
    }

    @Override
    public void setCustomTopBar(CustomTopBar customTopBar) {
        super.setCustomTopBar(customTopBar);
    }

    @Override
    public void setEventListeners() {

        // Needs caption to be set before this runs, because the header text is taken from it. The
        // caption comes from the "receiver_name" argument in onCreate.
        BaseApplication.themeManager.applyTopBarStyle(txtReceiverName);
        BaseApplication.themeManager.setBackgroundColor(txtReceiverName, BaseApplication.theme.getPrimaryColor());
        txtReceiverName.setText(caption);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // maps the chooser type to the upload request code of the target fragment
                    switch (chooserType) {
                        case 2:
                            // Chooser type 2 uploads with code 1 and sends the caption text as
                            // typed. For example, type 3 with caption "hi" sends ("hi", 4).
                            callback.onReceived(edtCaption.getText().toString(), 1);
                            break;
                        case 3:
                            callback.onReceived(edtCaption.getText().toString(), 4);
                            break;
                        case 4:
                            callback.onReceived(edtCaption.getText().toString(), 5);
                            break;
                    }
                    // Runs for any chooser type once a callback exists, even when no case matched
                    // and nothing was sent.
                    showLoader();
                    onBackPressed();
                }
                else
                {
                    // Reached only when no callback exists, not when the caption is empty. The
                    // dialog then stays open with the error on the caption field.
                    edtCaption.setError("Please enter caption");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Cancel sends code 2 with a null caption. Without a callback the tap does
                    // nothing and the dialog stays open.
                    callback.onReceived(null, 2);
                    onBackPressed();
                }

            }
        });
        imgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        imgVideoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        txtDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The document label sends code 6 with no caption. The dialog is not closed
                    // here.
                    callback.onReceived(null, 6);
                }
            }
        });
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVideoFile(String videoFile) {
        this.videoFile = videoFile;
    }


}
