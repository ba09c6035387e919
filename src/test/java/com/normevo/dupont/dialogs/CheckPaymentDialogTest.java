/*
 * Drives CheckPaymentDialog through MainActivity under Robolectric with a 60.00 check, tip presets
 * of 10, 15 and 0 percent and member M-9, then parses the payment JSON the activity returns; cases
 * cover a preset tip with feedback, a typed then cleared tip, an unparsable tip, a hidden tip row
 * and cancelling.
 */
package com.normevo.dupont.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normevo.dupont.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckPaymentDialogTest {

    private MainActivity activity;

    private CheckPaymentDialog open(boolean showTipUI) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("CHECK_PAYMENT", "{\"checkId\":\"C-17\",\"grandTotal\":60.0}")
                .putExtra("SHOW_TIP_DIALOG", "{\"showTipUI\":" + showTipUI + ",\"tipPercentage1\":10,\"tipPercentage2\":15,\"tipPercentage3\":0}")
                .putExtra("MEMBER", "{\"memberId\":\"M-9\"}");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Found by tag, the name MainActivity shows it under.
        return (CheckPaymentDialog) activity.getFragmentManager().findFragmentByTag("CheckPaymentDialog");
    }

    private JsonObject paymentRequest() {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The extra is Gson's JSON of the object MainActivity.onItemClicked received.
        return JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("PAYMENT_REQUEST")).getAsJsonObject();
    }

    @Test
    public void paysTheCheckWithAPresetTipAndFeedback() {
        CheckPaymentDialog dialog = open(true);
        assertEquals("10%", dialog.btnTip1.getText().toString());
        assertEquals("15%", dialog.btnTip2.getText().toString());
        // tipPercentage3 is 0 here, and its button is GONE rather than showing "0%".
        assertEquals(View.GONE, dialog.btnTip3.getVisibility());
        assertEquals("Pay $60.00", dialog.btnPayNow.getText().toString());

        dialog.btnTip2.performClick();
        // 15 percent of 60.00 is 9.00, written with two decimals, and the label shows 60.00 + 9.00
        // = 69.00.
        assertEquals("9.00", dialog.edtTip.getText().toString());
        assertEquals("Pay $69.00", dialog.btnPayNow.getText().toString());
        dialog.imgHappy.performClick();
        dialog.edtComments.setText("Quick service");
        dialog.btnPayNow.performClick();

        JsonObject request = paymentRequest();
        assertEquals("M-9", request.get("memberId").getAsString());
        assertEquals(9.0, request.get("tip").getAsDouble(), 0);
        JsonObject feedback = request.getAsJsonObject("surveyFeedback");
        assertEquals("C-17", feedback.get("referenceId").getAsString());
        // The happy face sets remarks to "Good", and the check id becomes the reference id.
        assertEquals("Good", feedback.get("remarks").getAsString());
        assertEquals("Quick service", feedback.get("comments").getAsString());
    }

    @Test
    public void typedTipChangesTheTotalUntilCleared() {
        CheckPaymentDialog dialog = open(true);
        dialog.edtTip.setText("4.5");
        // A typed 4.5 counts as is, 60.00 + 4.50 = 64.50; an empty field falls back to the bare
        // total and pays a tip of 0.
        assertEquals("Pay $64.50", dialog.btnPayNow.getText().toString());
        dialog.edtTip.setText("");
        assertEquals("Pay $60.00", dialog.btnPayNow.getText().toString());
        dialog.btnPayNow.performClick();
        assertEquals(0.0, paymentRequest().get("tip").getAsDouble(), 0);
    }

    @Test
    public void unparsableTipKeepsTheDialogOpen() {
        CheckPaymentDialog dialog = open(true);
        dialog.btnTip1.performClick();
        // A lone dot is no number, so paying sets an error on the tip field and leaves dialog and
        // activity open.
        dialog.edtTip.setText(".");
        dialog.btnPayNow.performClick();
        // Idling the main looper runs any posted dismissal before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertNotNull(dialog.edtTip.getError());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hiddenTipRowSendsNoTip() {
        CheckPaymentDialog dialog = open(false);
        // With showTipUI false the row is INVISIBLE, not GONE, and paying still sends tip 0.
        assertEquals(View.INVISIBLE, dialog.linTip.getVisibility());
        dialog.btnPayNow.performClick();
        assertEquals(0.0, paymentRequest().get("tip").getAsDouble(), 0);
    }

    @Test
    public void cancelDismissesAndSendsNothing() {
        CheckPaymentDialog dialog = open(true);
        dialog.btnCancel.performClick();
        // Idling first lets the dismissal finish; cancel then leaves no result and the activity
        // running.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("CheckPaymentDialog"));
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }
}
