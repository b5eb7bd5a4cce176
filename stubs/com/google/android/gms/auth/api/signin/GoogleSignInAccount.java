// Stand-in for Google Sign-In (play-services-auth), not the real library: a Google account as the sign-in
// answers it. With no server, the id is worked out from the e-mail and the ID token names the account and the
// client it was asked for.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.Scope;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    static final String DEFAULT_EMAIL = "<<default account>>";

    private final String email;
    private final String idToken;
    final Set<Scope> grantedScopes = new HashSet<>();

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getId() { return Long.toString(email.hashCode() & 0xffffffffL); }

    public String getEmail() { return email; }

    public String getIdToken() { return idToken; }

    public Set<Scope> getGrantedScopes() { return new HashSet<>(grantedScopes); }

    /** Puts the account into a sign-in result. */
    public Intent putIn(Intent data) {
        return data.putExtra("googleSignInAccount.email", email).putExtra("googleSignInAccount.idToken", idToken);
    }

    static GoogleSignInAccount from(Intent data) {
        String email = data == null ? null : data.getStringExtra("googleSignInAccount.email");
        return email == null ? null : new GoogleSignInAccount(email, data.getStringExtra("googleSignInAccount.idToken"));
    }

    public static GoogleSignInAccount forServerClient(String email, String serverClientId) {
        return new GoogleSignInAccount(email, serverClientId == null ? null : "id-token:" + email + ":" + serverClientId);
    }
}
