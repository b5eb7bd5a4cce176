// Stand-in for Google Sign-In (play-services-auth), not the real library, which needs the Google Play services
// sign-in service. The signed-in account and the scopes granted to it are kept in the app's own preferences;
// a sign-in or a permission request opens the stand-in's account chooser (internal.SignInHubActivity).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.from(data);
        if (account == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        return Tasks.forResult(account);
    }

    /** The signed-in account (or the default one) with the scopes granted so far. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        SharedPreferences store = store(context);
        GoogleSignInAccount account = new GoogleSignInAccount(store.getString("email", GoogleSignInAccount.DEFAULT_EMAIL), null);
        for (String s : store.getStringSet("scopes", new HashSet<>())) account.grantedScopes.add(new Scope(s));
        return account;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.grantedScopes.containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope s : extension.getImpliedScopes()) scopes.add(s.getScopeUri());
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SignInHubActivity.class)
                .setAction(SignInHubActivity.ACTION_SIGN_IN)
                .putStringArrayListExtra(SignInHubActivity.EXTRA_SCOPES, scopes), requestCode);
    }

    /** Called by the account chooser once the person has picked an account. */
    public static void signedIn(Context context, GoogleSignInAccount account, ArrayList<String> scopes) {
        Set<String> granted = new HashSet<>(store(context).getStringSet("scopes", new HashSet<>()));
        if (!account.getEmail().equals(store(context).getString("email", null))) granted.clear();
        if (scopes != null) granted.addAll(scopes);
        store(context).edit().putString("email", account.getEmail()).putStringSet("scopes", granted).apply();
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }
}
