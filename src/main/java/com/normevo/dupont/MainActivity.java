package com.normevo.dupont;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.normevo.dupont.callbacks.OnItemClickCallback;
import com.normevo.dupont.dao.Configuration;
import com.normevo.dupont.dialogs.CheckPaymentDialog;
import com.normevo.dupont.fragments.ChatFragment;
import com.normevo.dupont.model.ChatConfigurations;
import com.normevo.dupont.model.member.Member;

/**
 * Opens the check-payment dialog when the launching Intent has "CHECK_PAYMENT", else the chat-file
 * preview, and hands their results back to whoever started it. The signed-in member comes as the
 * "MEMBER" extra, in place of the sign-in screen that is not part of this project.
 */
public class MainActivity extends Activity implements OnItemClickCallback {

    private ChatConfigurations chatConfigurations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        Gson gson = new Gson();
        // Gson returns null for a missing extra, so chatConfigurations is null when
        // "CHAT_CONFIGURATIONS" is absent.
        chatConfigurations = gson.fromJson(intent.getStringExtra("CHAT_CONFIGURATIONS"), ChatConfigurations.class);
        // This runs on every create, recreation included, so Configuration holds the member from
        // this Intent, or null without "MEMBER".
        Configuration.getInstance().setMember(gson.fromJson(intent.getStringExtra("MEMBER"), Member.class));
        // After recreation the FragmentManager restores the dialog or fragment by itself, and
        // adding another would show a second one.
        if (savedInstanceState == null) {
            if (intent.hasExtra("CHECK_PAYMENT")) {
                CheckPaymentDialog dialog = new CheckPaymentDialog();
                // The dialog gets the whole extras bundle, not only "CHECK_PAYMENT".
                dialog.setArguments(intent.getExtras());
                dialog.setCallback(this);
                dialog.show(getFragmentManager(), "CheckPaymentDialog");
            } else {
                ChatFragment chatFragment = new ChatFragment();
                chatFragment.setArguments(intent.getExtras());
                // This is added with a tag and no container, because ChatFragment has no view and
                // places the preview itself.
                getFragmentManager().beginTransaction().add(chatFragment, "ChatFragment").commit();
            }
        }
    }

    public ChatConfigurations getChatConfigurations() {
        return chatConfigurations;
    }

    /**
     * activity_main must contain R.id.loader.
     */
    public void showLoader() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(Object object) {
        // The item goes back as Gson JSON, so the caller reads its field names as keys.
        setResult(RESULT_OK, new Intent().putExtra("PAYMENT_REQUEST", new Gson().toJson(object)));
        finish();
    }
}
