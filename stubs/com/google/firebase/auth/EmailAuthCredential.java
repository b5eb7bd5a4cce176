// Stand-in for Firebase Authentication (not the real SDK): an email and password credential.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override public String getProvider() { return EmailAuthProvider.PROVIDER_ID; }

    @Override String accountId() { return email; }
}
