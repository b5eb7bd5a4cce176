// Stand-in for Google Sign-In's account chooser (play-services-auth), not the real library: lists the device's
// Google accounts (AccountManager, type com.google; the stand-in's own user@gmail.com when the device holds
// none). Picking one answers RESULT_OK with the account and grants the scopes asked for; Back cancels.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.ArrayList;
import java.util.List;

public class SignInHubActivity extends Activity {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_SCOPES = "scopes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Choose an account");
        list.addView(title);
        List<String> emails = new ArrayList<>();
        for (Account a : AccountManager.get(this).getAccountsByType("com.google")) emails.add(a.name);
        if (emails.isEmpty()) emails.add("user@gmail.com");
        for (String email : emails) {
            TextView row = new TextView(this);
            row.setText(email);
            row.setPadding(0, 32, 0, 32);
            row.setOnClickListener(v -> choose(email));
            list.addView(row);
        }
        setContentView(list);
    }

    private void choose(String email) {
        GoogleSignInAccount account = GoogleSignInAccount.forServerClient(email, getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID));
        GoogleSignIn.signedIn(this, account, getIntent().getStringArrayListExtra(EXTRA_SCOPES));
        setResult(RESULT_OK, account.putIn(new android.content.Intent()));
        finish();
    }
}
