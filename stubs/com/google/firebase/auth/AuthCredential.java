// Stand-in for Firebase Authentication (not the real SDK): a credential from a sign-in provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}

    public abstract String getProvider();

    public String getSignInMethod() { return getProvider(); }

    /** The key the in-memory accounts are kept under for this provider's account. */
    abstract String accountId();

    /** The e-mail of the provider's account, when the credential carries one. */
    String email() { return null; }
}
