/*
 * Routes work onto the main thread: the handler is bound to the main looper and runs the
 * PendingPost carried by each message whose what is 1.
 */
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadPoster {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean messagePending;

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // Returning false for any other what lets the Handler fall back to its own
            // handleMessage.
            boolean messageHandled = false;
            switch (message.what) {
                case 1:
                    ((PendingPost)message.obj).run();
                    messageHandled = true;
                    break;
            }
            return messageHandled;
        }
    }

}
