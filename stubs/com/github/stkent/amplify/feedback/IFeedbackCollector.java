// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.feedback;

import android.app.Activity;
import com.github.stkent.amplify.IApp;
import com.github.stkent.amplify.IDevice;
import com.github.stkent.amplify.IEnvironment;

/** A way to collect feedback once a person has answered the prompt; true when it was handled. */
public interface IFeedbackCollector {
    boolean collectFeedback(Activity activity, IApp app, IEnvironment environment, IDevice device);
}
