/*
 * Connects CheckPaymentDialog's view fields to the views of its inflated layout and lets them go
 * again: the constructor fills every field at once from the given root view, and unbind nulls them
 * all, working only once per binding because it clears its own target first.
 */
package com.normevo.dupont.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normevo.dupont.R;
import com.normevo.dupont.customviews.AnyButtonView;
import com.normevo.dupont.customviews.AnyEditTextView;
import com.normevo.dupont.customviews.AnyTextView;

/**
 * Binds the views of CheckPaymentDialog by id and clears them on unbind.
 */
public class CheckPaymentDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CheckPaymentDialog target;

  public CheckPaymentDialog_ViewBinding(CheckPaymentDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; the quoted
    // text names the field in the exception raised when the view is absent or of another type.
    target.btnTip1 = Utils.findRequiredViewAsType(source, R.id.btnTip1, "field 'btnTip1'", AnyButtonView.class);
    target.btnTip2 = Utils.findRequiredViewAsType(source, R.id.btnTip2, "field 'btnTip2'", AnyButtonView.class);
    target.btnTip3 = Utils.findRequiredViewAsType(source, R.id.btnTip3, "field 'btnTip3'", AnyButtonView.class);
    target.edtTip = Utils.findRequiredViewAsType(source, R.id.edtTip, "field 'edtTip'", AnyEditTextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", AnyButtonView.class);
    target.btnPayNow = Utils.findRequiredViewAsType(source, R.id.btnPayNow, "field 'btnPayNow'", AnyButtonView.class);
    target.lblTip = Utils.findRequiredViewAsType(source, R.id.lblTip, "field 'lblTip'", AnyTextView.class);
    target.linBackround = Utils.findRequiredViewAsType(source, R.id.linBackround, "field 'linBackround'", LinearLayout.class);
    target.linTip = Utils.findRequiredViewAsType(source, R.id.linTip, "field 'linTip'", LinearLayout.class);
    // viewDivider is bound as a plain View, so this lookup has no cast.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtComments = Utils.findRequiredViewAsType(source, R.id.edtComments, "field 'edtComments'", AnyEditTextView.class);
    target.imgSad = Utils.findRequiredViewAsType(source, R.id.imgSad, "field 'imgSad'", ImageView.class);
    target.imgHappy = Utils.findRequiredViewAsType(source, R.id.imgHappy, "field 'imgHappy'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckPaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as spent, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.btnTip1 = null;
    target.btnTip2 = null;
    target.btnTip3 = null;
    target.edtTip = null;
    target.btnCancel = null;
    target.btnPayNow = null;
    target.lblTip = null;
    target.linBackround = null;
    target.linTip = null;
    target.viewDivider = null;
    target.txtTitle = null;
    target.edtComments = null;
    target.imgSad = null;
    target.imgHappy = null;
  }
}
