/*
 * Adapts Google Sign-In to the AndroidX activity-result API. createIntent builds the sign-in
 * intent, and parseResult turns the returned intent into the sign-in task.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.talsaria.solbero.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInContract extends ActivityResultContract {

    public GoogleSignInContract() {
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a Number. Its int value is carried on the intent as the "input" extra.
        int intValue = ((Number) input).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        // Requests an ID token for the web client id from resources, plus the email, on top of the
        // default sign-in options. A new client is built on every launch.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context.getString(R.string.default_web_client_id)).requestEmail().build();
        Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOpti\u2026tEmail()\n        .build()");
        GoogleSignInClient client = GoogleSignIn.getClient((Context) context, options);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context, gso)");
        Intent intent = client.getSignInIntent().putExtra("input", intValue);
        Intrinsics.checkNotNullExpressionValue(intent, "getGoogleSignInClient(co\u2026.putExtra(\"input\", input)");
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, such as a cancelled sign-in, yields null, so
        // callers must handle a null result before using the task.
        if (resultCode == -1) {
            return GoogleSignIn.getSignedInAccountFromIntent(intent);
        }
        return null;
    }
}
