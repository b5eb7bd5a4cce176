/*
 * Failure callback for a Play services task. It writes the exception's message into one state
 * holder and sets the other holder, the loading flag, to false.
 */
package app.signin;

import com.google.android.gms.tasks.OnFailureListener;

import l0.f1_2;

import uc.a0_2;

public final class ErrorMessageListener implements OnFailureListener {
    public final f1_2 errorMessage;
    public final f1_2 isLoading;

    public ErrorMessageListener(f1_2 errorMessage, f1_2 isLoading) {
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
    }

    @Override
    public final void onFailure(Exception e) {
        a0_2.z(e, "it");
        String message = e.getMessage();
        // A null message is replaced by "", so errorMessage always receives a String. The loading
        // flag is cleared only after the message has been written.
        if (message == null) {
            message = "";
        }
        errorMessage.setValue(message);
        isLoading.setValue(Boolean.FALSE);
    }
}
