// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) { return new HistoryClient(); }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) { return new HistoryClient(); }
}
