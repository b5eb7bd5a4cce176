// Stand-in for Firebase Authentication (not the real SDK): a Google sign-in credential; the account is
// known by its ID token (or access token) here, as nothing checks it with a server.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override public String getProvider() { return GoogleAuthProvider.PROVIDER_ID; }

    @Override String accountId() { return "google:" + (idToken != null ? idToken : accessToken); }

    /** The stand-in Google Sign-In's ID token names the account: "id-token:EMAIL:CLIENT". */
    @Override String email() {
        return idToken != null && idToken.startsWith("id-token:") ? idToken.split(":")[1] : null;
    }
}
