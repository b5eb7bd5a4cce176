// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.tracking;

import com.github.stkent.amplify.tracking.interfaces.IEvent;

public enum PromptViewEvent implements IEvent {
    PROMPT_SHOWN,
    PROMPT_DISMISSED,
    USER_INDICATED_POSITIVE_OPINION,
    USER_INDICATED_CRITICAL_OPINION,
    USER_GAVE_POSITIVE_FEEDBACK,
    USER_DECLINED_POSITIVE_FEEDBACK,
    USER_GAVE_CRITICAL_FEEDBACK,
    USER_DECLINED_CRITICAL_FEEDBACK,
    THANKS_SHOWN;

    @Override
    public String getTrackingKey() { return name(); }
}
