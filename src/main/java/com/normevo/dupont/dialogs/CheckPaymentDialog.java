/*
 * Dialog for paying an open member check, with an optional tip and a short satisfaction survey.
 * onCreate parses the check and the tip settings from JSON arguments with Gson. onViewCreated
 * styles the views, shows one tip button per positive configured percentage and wires the
 * listeners. A tip button writes a percentage of the grand total into the tip field. The field's
 * watcher then recomputes both tip and the "Pay" label. Pay Now sends a PaymentRequest with the
 * member id, tip and feedback to the callback set through setCallback, then closes. Without a
 * callback it only closes.
 */
package com.normevo.dupont.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.normevo.dupont.R;
import com.normevo.dupont.callbacks.OnItemClickCallback;
import com.normevo.dupont.customviews.AnyButtonView;
import com.normevo.dupont.customviews.AnyEditTextView;
import com.normevo.dupont.customviews.AnyTextView;
import com.normevo.dupont.dao.Configuration;
import com.normevo.dupont.dialogs.abstracts.BaseDialog;
import com.normevo.dupont.model.member.SettingsConfiguration;
import com.normevo.dupont.model.newdesign.openchecks.MemberCheck;
import com.normevo.dupont.model.newdesign.openchecks.PaymentRequest;
import com.normevo.dupont.model.newdesign.valetparking.SurveyFeedback;
import com.normevo.dupont.utils.Utilities;

public class CheckPaymentDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Each constant selects one of the three tip buttons and the configured tip percentage with
     * the same number.
     */
    public enum TIPS {
        TIP_1, TIP_2, TIP_3
    }

    private MemberCheck check;
    private OnItemClickCallback callback;
    private SettingsConfiguration settingsConfigurations;
    @BindView(R.id.btnTip1)
    AnyButtonView btnTip1;

    @BindView(R.id.btnTip2)
    AnyButtonView btnTip2;

    @BindView(R.id.btnTip3)
    AnyButtonView btnTip3;

    @BindView(R.id.edtTip)
    AnyEditTextView edtTip;

    @BindView(R.id.btnCancel)
    AnyButtonView btnCancel;

    @BindView(R.id.btnPayNow)
    AnyButtonView btnPayNow;

    @BindView(R.id.lblTip)
    AnyTextView lblTip;
    /**
     * Always holds the last value parsed from the tip field, or 0 when the field is empty. A
     * failed parse leaves the previous value in place.
     */
    private double tip;

    @BindView(R.id.linBackround)
    LinearLayout linBackround;

    @BindView(R.id.linTip)
    LinearLayout linTip;

    @BindView(R.id.viewDivider)
    View viewDivider;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.edtComments)
    AnyEditTextView edtComments;

    @BindView(R.id.imgSad)
    ImageView imgSad;

    @BindView(R.id.imgHappy)
    ImageView imgHappy;

    /**
     * Collects the check id, the sad or happy remark and the comment text, and is sent with the
     * payment request.
     */
    SurveyFeedback surveyFeedback = new SurveyFeedback();
    /**
     * Stays true unless the settings argument says otherwise. If the settings cannot be read, the
     * tip row is still shown.
     */
    private boolean showTipDialog = true;

    View view;

    private void applyTheme() {

    }

    private void calculatePercentage(double percentage, MemberCheck check) {
        try {
            // Example: a grand total of 40 and percentage 0.15 gives a tip of 6. Writing it into
            // edtTip fires the tip watcher, which parses the formatted text again into tip and the
            // button label.
            tip = (check.getGrandTotal() * percentage);
            edtTip.setText(Utilities.getFormattedDouble(tip, "00"));
        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private void calculateTotal() {
        try {
            double grandTotal = check.getGrandTotal();
            // An empty tip field means no tip; the displayed total drops back to the grand total.
            if (edtTip.getText().toString().length() > 0) {
                grandTotal += Double.parseDouble(edtTip.getText().toString());
                tip = Double.parseDouble(edtTip.getText().toString());
            } else {
                tip = 0;
            }
            setButtonText(grandTotal);
        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private double getTipInPercentage(double percent) {
        // Converts a whole percentage to a fraction, for example 15 to 0.15. Zero and negative
        // values give 0.
        return (percent > 0 ? percent / 100d : 0);
    }

    private void handleTip(TIPS tips) {
        try {

            double percent = 0.0;
            switch (tips) {
                case TIP_1:
                    // The chosen button gets the selected style and the other two the default
                    // style, so exactly one button looks active.
                    setSelectedButton(btnTip1);
                    setDefaultButton(btnTip2);
                    setDefaultButton(btnTip3);
                    // If the settings were never parsed this throws after the buttons were
                    // restyled, and the error is only logged, so the tip field does not change.
                    percent = getTipInPercentage(settingsConfigurations.getTipPercentage1());
                    calculatePercentage(percent, check);

                    break;
                case TIP_2:
                    setSelectedButton(btnTip2);
                    setDefaultButton(btnTip1);
                    setDefaultButton(btnTip3);
                    percent = getTipInPercentage(settingsConfigurations.getTipPercentage2());
                    calculatePercentage(percent, check);
                    break;
                case TIP_3:
                    setSelectedButton(btnTip3);
                    setDefaultButton(btnTip1);
                    setDefaultButton(btnTip2);
                    percent = getTipInPercentage(settingsConfigurations.getTipPercentage3());
                    calculatePercentage(percent, check);
                    break;
            }

        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    private void initViews() {
        try {

            setDefaultButton(btnTip1);
            setDefaultButton(btnTip2);
            setDefaultButton(btnTip3);
            setGreenButton(btnPayNow);
            setRedButton(btnCancel);

            // INVISIBLE hides the tip row but keeps its space in the layout, unlike the GONE used
            // for single tip buttons.
            if (showTipDialog) {
                linTip.setVisibility(View.VISIBLE);
                // Receives null when the settings argument was missing or could not be parsed, and
                // the first access to it is logged as an exception.
                showButtonTexts(settingsConfigurations);

            } else {
                linTip.setVisibility(View.INVISIBLE);
            }

            themeManager.applyBackgroundColor(txtTitle, theme.getPalette().getPrimaryColor());
            themeManager.applyPrimaryFontColor(txtTitle);
            themeManager.applyBackgroundColor(linBackround);
            themeManager.applyCustomFontColor(edtTip, "#000000");
            themeManager.applyCustomFontColor(edtTip, "#000000");
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    private void setButtonText(Double total) {
        try {
            String formatTotal = Utilities.getCurrencyWithAmount(Double.toString(total));
            // The total is passed as Double.toString text, for example "46.0", and formatted as a
            // currency amount for the label.
            btnPayNow.setText("Pay " + formatTotal);
        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private void setDefaultButton(Button btn) {
        try {

            Drawable drawableForViews = Utilities.getDrawableForViews(btn.getContext(), R.drawable.shape_cornered_blue_filled_5);
            btn.setBackground(drawableForViews);
            themeManager.applyB1TextStyle(btn);
            themeManager.applyCustomFontColor(btn, "#000000");


        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private void setEventListeners() {

        imgSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                themeManager.applyIconsColorFilter(imgSad, "#FF0000");
                themeManager.applyIconsColorFilter(imgHappy, theme.getPrimaryColor());
                // Tapping either face colours it and resets the other to the theme's primary
                // colour. The last tap decides the remark that is sent.
                surveyFeedback.setRemarks("Bed");

            }
        });

        imgHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                themeManager.applyIconsColorFilter(imgHappy, "#237F40");
                themeManager.applyIconsColorFilter(imgSad, theme.getPrimaryColor());
                surveyFeedback.setRemarks("Good");
            }
        });

        edtComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole comment text into the feedback after every edit, so the request
                // always has the latest text.
                surveyFeedback.setComments(s.toString());
            }
        });

        btnTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTip(TIPS.TIP_1);
            }
        });

        btnTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTip(TIPS.TIP_2);
            }
        });
        btnTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTip(TIPS.TIP_3);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.hideKeyboardEditText(CheckPaymentDialog.this.getContext(), edtComments);
                dismiss();
            }
        });
        btnPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Utilities.hideKeyboardEditText(CheckPaymentDialog.this.getContext(), edtComments);
                    // The request is built before the dialog closes, so an unparsable tip keeps
                    // it open with an error on the tip field.
                    if (callback != null) {
                        // tip is above 0 only if the last parse succeeded, but the field may have
                        // changed since then. Parsing it again here can therefore fail. Other
                        // exceptions, such as a missing member, are not caught.
                        PaymentRequest paymentRequest = new PaymentRequest(Configuration.getInstance().getMember().getMemberId(), tip > 0 ? Double.parseDouble(edtTip.getText().toString()) : 0.0, surveyFeedback);
                        callback.onItemClicked(paymentRequest);
                    }
                    dismiss();
                }
                  catch (NumberFormatException e) {
                    edtTip.setError("Invalid tip");
                }
            }
        });

        edtTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including text set by a tip button, recomputes tip and the pay label.
                calculateTotal();
            }
        });

        // Sets the first label from the check total before any tip is entered. This needs check to
        // have been parsed in onCreate, since nothing here catches a null check.
        setButtonText(check.getGrandTotal());

    }

    private void setGreenButton(Button btn) {
        try {

            Drawable drawableForViews = Utilities.getDrawableForViews(btn.getContext(), R.drawable.shape_cornered_parrot_filled_new);
            btn.setBackground(drawableForViews);
            themeManager.applyB1TextStyle(btn);
            themeManager.applyCustomFontColor(btn, "#ffffff");


        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private void setRedButton(Button btn) {
        try {

            Drawable drawableForViews = Utilities.getDrawableForViews(btn.getContext(), R.drawable.shape_cornered_pink_corners);
            btn.setBackground(drawableForViews);
            themeManager.applyB1TextStyle(btn);
            themeManager.applyCustomFontColor(btn, "#ffffff");
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    private void setSelectedButton(Button btn) {
        try {

            Drawable drawableForViews = Utilities.getDrawableForViews(btn.getContext(), R.drawable.shape_cornered_blue_filled_3);
            btn.setBackground(drawableForViews);
            themeManager.applyB1TextStyle(btn);
            themeManager.applyCustomFontColor(btn, "#ffffff");


        } catch (Exception e) {

            Utilities.log(e);
        }
    }

    private void showButtonTexts(SettingsConfiguration configurations) {
        try {


            // A percentage of 0 or less removes that button from the layout with GONE. A positive
            // value shows it with a "%" suffix, for example "10%".
            if (configurations.getTipPercentage1() > 0) {
                btnTip1.setText(configurations.getTipPercentage1() + "%");
            } else {
                btnTip1.setVisibility(View.GONE);
            }

            if (configurations.getTipPercentage2() > 0) {
                btnTip2.setText(configurations.getTipPercentage2() + "%");
            } else {
                btnTip2.setVisibility(View.GONE);
            }

            if (configurations.getTipPercentage3() > 0) {
                btnTip3.setText(configurations.getTipPercentage3() + "%");
            } else {
                btnTip3.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            Utilities.log(e);
        }
    }


    public OnItemClickCallback getCallback() {
        return callback;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing arguments Bundle throws here, and the error is logged, which leaves check
            // and the settings null.
            String checkString = getArguments().getString("CHECK_PAYMENT");
            final String settingsString = getArguments().getString("SHOW_TIP_DIALOG");
            Gson gson= new Gson();
            if (checkString != null) {
                check = gson.fromJson(checkString, MemberCheck.class);
                surveyFeedback.setReferenceId(check.getCheckId());
                // The settings are read only when a check is present. If the settings string is
                // null or invalid, the next line throws and is logged, and showTipDialog keeps its
                // default of true.
                settingsConfigurations = gson.fromJson(settingsString, SettingsConfiguration.class);
                this.showTipDialog = settingsConfigurations.isShowTipUI();
            }
        } catch (Exception e) {

            Utilities.log(e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setCancelable(true);
        // A window feature must be requested before the dialog's content is set, and the content
        // is set only after this method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_paycheck, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setEventListeners, so the buttons are styled and the tip row
        // visibility is set before the listeners and the first pay label are applied.
        initViews();
        setEventListeners();
        applyTheme();
    }


    public void setCallback(OnItemClickCallback callback) {
        this.callback = callback;
    }


}
