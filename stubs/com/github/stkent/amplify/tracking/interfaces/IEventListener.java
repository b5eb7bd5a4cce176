// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.tracking.interfaces;

public interface IEventListener {
    void notifyEventTriggered(IEvent event);
}
