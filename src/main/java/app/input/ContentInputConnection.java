/*
 * Wraps an editor's input connection so that content committed by a keyboard goes first to a
 * CallbackDispatcher. The call is passed on to the wrapped connection only when the dispatcher
 * does not handle it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener host;

    public ContentInputConnection(InputConnection inputConnection, CallbackDispatcher dispatcher) {
        // The false flag makes the wrapper non-mutable, so the target connection is fixed at
        // construction.
        super(inputConnection, false);
        this.host = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentHolder inputContentHolder;
        CommitContentListener listener = this.host;
        // Content info is wrapped only on API 25 and up and when it is non-null; otherwise the
        // dispatcher receives null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentHolder = null;
        } else {
            inputContentHolder = new InputContentHolder(new InputContentHolder.InputContentInfoApi25(inputContentInfo));
        }
        // The listener is stored under the interface type but cast back to the dispatcher, so only
        // a CallbackDispatcher works here.
        if (((CallbackDispatcher) listener).commitContentInternal(inputContentHolder, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
