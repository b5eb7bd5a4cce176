/*
 * Keeps the feedback being written in feedbackState, which starts as NegativeFeedbackState(0), and
 * sends it as one document to the "feedback" collection. The document name joins the current time,
 * formatted with dateFormat, and the user string read from FirebaseAuth.
 */
package app.feedback;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import database.DocumentCollection;

import java.text.SimpleDateFormat;

import app.lorritra.ui2.AppHelpers;

public final class FeedbackViewModel extends ViewModel {
    public final AnalyticsTracker analyticsHelper;
    public final MutableLiveData feedbackState;
    public final SimpleDateFormat dateFormat;

    public FeedbackViewModel(AnalyticsTracker analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
        this.feedbackState = new MutableLiveData();
        this.feedbackState.setValue(new NegativeFeedbackState(0));
        this.dateFormat = new SimpleDateFormat("yyyy-MMM-d-hh-mm-ss");
    }

    public final NegativeFeedbackState getState() {
        Object value = this.feedbackState.getValue();
        // When no state is set, a fresh default is returned but not stored back into
        // feedbackState.
        if (value == null) {
            value = new NegativeFeedbackState(0);
        }
        return (NegativeFeedbackState)value;
    }

    public final void sendFeedback() {
        DocumentCollection doc = AppHelpers.db().collection("feedback");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
        String uid = firebaseUser == null ? null : ((zzx)firebaseUser).x.w;
        if(uid == null) {
            // Without a current user, the document name ends in -unknown_user after the formatted
            // time.
            uid = "unknown_user";
        }

        String documentName = dateFormat.format(System.currentTimeMillis()) + "-" + uid;

        // getState() is written as the whole document. The outcome is reported only through the
        // success and failure callbacks; sendFeedback returns nothing.
        Task response = doc.document(documentName).set(this.getState());
        response.addOnSuccessListener(new SuccessCallback(0, DocumentWrittenLogger.INSTANCE))
                .addOnFailureListener(new FailureCallback(0));
    }
}
