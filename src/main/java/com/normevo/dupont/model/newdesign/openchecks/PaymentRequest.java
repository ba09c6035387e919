/*
 * Has no getters; Gson serialises its fields into the "PAYMENT_REQUEST" result JSON, where the
 * caller finds them under their own names.
 */
package com.normevo.dupont.model.newdesign.openchecks;

import com.normevo.dupont.model.newdesign.valetparking.SurveyFeedback;

public class PaymentRequest {

    private String memberId;
    private double tip;
    private SurveyFeedback surveyFeedback;

    public PaymentRequest(String memberId, double tip, SurveyFeedback surveyFeedback) {
        this.memberId = memberId;
        this.tip = tip;
        this.surveyFeedback = surveyFeedback;
    }
}
