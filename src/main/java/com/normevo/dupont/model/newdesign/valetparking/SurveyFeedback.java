/*
 * It reaches the caller as JSON inside PaymentRequest; the tests find the check id as referenceId
 * and "Good" as remarks.
 */
package com.normevo.dupont.model.newdesign.valetparking;

public class SurveyFeedback {

    private String referenceId;
    private String remarks;
    private String comments;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
