// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.github.stkent.amplify.prompt.interfaces.IPromptView;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;
import java.util.ArrayList;
import java.util.List;

/** An empty box: no prompt is ever shown in it, so its listeners never hear an event. */
public class DefaultLayoutPromptView extends FrameLayout implements IPromptView {
    private final List<IEventListener> listeners = new ArrayList<>();

    public DefaultLayoutPromptView(Context context) { super(context); }

    public DefaultLayoutPromptView(Context context, AttributeSet attrs) { super(context, attrs); }

    public DefaultLayoutPromptView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void addPromptEventListener(IEventListener listener) { listeners.add(listener); }

    public boolean isDisplayed() { return false; }
}
