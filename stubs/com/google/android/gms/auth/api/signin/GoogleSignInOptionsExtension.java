// Stand-in for Google Sign-In (play-services-auth), not the real library: an extension that adds scopes to a sign-in.
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;
import com.google.android.gms.common.api.Scope;
import java.util.List;

public interface GoogleSignInOptionsExtension {
    int FITNESS = 3;

    int getExtensionType();

    List<Scope> getImpliedScopes();

    Bundle toBundle();
}
