// Stand-in for the review-prompt library com.github.stkent:amplify (not served here), not the real library:
// it keeps the rules it is given and never prompts.
package com.github.stkent.amplify.tracking;

import android.app.Application;

public final class Amplify {
    private static Amplify sharedInstance;
    /** True once applyAllDefaultRules() ran. */
    public boolean defaultRulesApplied;

    public static synchronized Amplify initSharedInstance(Application application) {
        if (sharedInstance == null) sharedInstance = new Amplify();
        return sharedInstance;
    }

    public static Amplify getSharedInstance() { return sharedInstance; }

    public Amplify applyAllDefaultRules() {
        defaultRulesApplied = true;
        return this;
    }
}
