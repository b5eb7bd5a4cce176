// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.tracking;

import android.app.Application;
import com.github.stkent.amplify.feedback.IFeedbackCollector;
import com.github.stkent.amplify.prompt.interfaces.IPromptView;

/** Keeps its settings; shouldPrompt is always false, so promptIfReady never shows a prompt. */
public final class Amplify {
    private static Amplify sharedInstance;
    private final Application app;
    private int installTimeCooldownDays;
    private int lastUpdateTimeCooldownDays;
    private int lastCrashTimeCooldownDays;
    private String feedbackEmailAddress;
    private boolean alwaysShow;
    private IFeedbackCollector[] criticalFeedbackCollectors = new IFeedbackCollector[0];

    private Amplify(Application app) { this.app = app; }

    public static synchronized Amplify initSharedInstance(Application app) {
        if (sharedInstance == null) sharedInstance = new Amplify(app);
        return sharedInstance;
    }

    public static synchronized Amplify getSharedInstance() {
        if (sharedInstance == null) throw new IllegalStateException("You must call initSharedInstance before calling getSharedInstance.");
        return sharedInstance;
    }

    /**
     * Adds no rules, unlike Amplify, which registers its default environment rules.
     */
    public Amplify applyAllDefaultRules() { return this; }

    /**
     * These cooldowns and the other settings are only stored; no stub code reads them, while
     * Amplify uses them when deciding whether to prompt.
     */
    public Amplify setInstallTimeCooldownDays(int days) { installTimeCooldownDays = days; return this; }

    public Amplify setLastUpdateTimeCooldownDays(int days) { lastUpdateTimeCooldownDays = days; return this; }

    public Amplify setLastCrashTimeCooldownDays(int days) { lastCrashTimeCooldownDays = days; return this; }

    public Amplify setFeedbackEmailAddress(String address) { feedbackEmailAddress = address; return this; }

    public Amplify setAlwaysShow(boolean alwaysShow) { this.alwaysShow = alwaysShow; return this; }

    public Amplify setCriticalFeedbackCollectors(IFeedbackCollector... collectors) { criticalFeedbackCollectors = collectors; return this; }

    public boolean shouldPrompt() { return false; }

    public void promptIfReady(IPromptView promptView) {}
}
