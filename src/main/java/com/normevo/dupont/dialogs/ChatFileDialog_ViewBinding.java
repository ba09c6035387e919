/*
 * Binds the view fields of ChatFileDialog and releases them. The constructor looks up eight views
 * in the inflated layout by id and assigns each one to the matching field of the target. unbind
 * nulls those same fields and can run only once.
 */
package com.normevo.dupont.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normevo.dupont.R;
import com.normevo.dupont.customviews.AnyButtonView;
import com.normevo.dupont.customviews.AnyEditTextView;
import com.normevo.dupont.customviews.AnyTextView;

public class ChatFileDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind. A null value marks the bindings as already cleared.
   */
  private ChatFileDialog target;

  public ChatFileDialog_ViewBinding(ChatFileDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.edtCaption = Utils.findRequiredViewAsType(source, R.id.edtCaption, "field 'edtCaption'", AnyEditTextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", AnyButtonView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", AnyButtonView.class);
    target.txtReceiverName = Utils.findRequiredViewAsType(source, R.id.txtReceiverName, "field 'txtReceiverName'", AnyTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgVideoPreview = Utils.findRequiredViewAsType(source, R.id.imgVideoPreview, "field 'imgVideoPreview'", ImageView.class);
    target.txtDocument = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'txtDocument'", AnyTextView.class);
  }

  @Override
  public void unbind() {
    ChatFileDialog target = this.target;
    // The target is read into a local and the field nulled before the views are cleared, so a
    // second call fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPreview = null;
    target.edtCaption = null;
    target.btnUpload = null;
    target.btnCancel = null;
    target.txtReceiverName = null;
    target.progressBar = null;
    target.imgVideoPreview = null;
    target.txtDocument = null;
  }
}
