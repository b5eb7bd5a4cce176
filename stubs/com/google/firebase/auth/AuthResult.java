// Stand-in for Firebase Authentication (not the real SDK): the result of a sign-in or link.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
