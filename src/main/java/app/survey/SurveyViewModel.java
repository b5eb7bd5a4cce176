/*
 * Holds the onboarding survey's state in one MutableStateFlow and exposes it read-only through
 * surveyStateFlow. Construction seeds the state, marks the survey as seen, logs that it was shown
 * and fills in the signed-in user's email. Each user action replaces the state through a loop of
 * reads and compareAndSet calls over OnboardingSurveyState.copy, and most actions also log an
 * analytics event with no parameters. submitSurvey reads the current state and writes it as a
 * SurveyRecord to the Firestore collection onboarding_survey.
 */
package app.survey;

import androidx.lifecycle.ViewModel;

import app.analytics.ScreenTracker;
import app.core.ResourceLoader;
import androidx.compose.ui.text.input.TextFieldValue;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;
import tracking.EventTracker;
import app.onboarding.UnitSystem;
import app.records.SurveyRecord;

import com.talsaria.solbero.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public final class SurveyViewModel extends ViewModel {
    public final ScreenTracker analyticsLogger;
    public final MutableStateFlow<OnboardingSurveyState> surveyState;
    public final StateFlow<OnboardingSurveyState> surveyStateFlow;
    public final SimpleDateFormat dateFormat;

    public SurveyViewModel(final EventTracker userOnboardingStateManager, final ResourceLoader resourceLoader, final ScreenTracker analyticsLogger) {
        super();
        this.analyticsLogger = analyticsLogger;
        // The five option strings run from very easy to very difficult, and the very easy string
        // is also passed on its own as the first argument. The text field starts empty and the
        // email blank.
        surveyState = StateFlowKt.MutableStateFlow(new OnboardingSurveyState(resourceLoader.getString(R.string.very_easy),
                Arrays.asList(new String[]{resourceLoader.getString(R.string.very_easy),
                resourceLoader.getString(R.string.easy), resourceLoader.getString(R.string.neutral),
                resourceLoader.getString(R.string.difficult), resourceLoader.getString(R.string.very_difficult)}), 1,
                SurveySupport.textFieldValue(""), false, ""));
        surveyStateFlow = FlowKt.asStateFlow(surveyState);
        // Both calls run on every construction, so each new view model marks the survey as seen
        // and logs a shown event.
        userOnboardingStateManager.updateState(UnitSystem.HasSeenSurvey);
        analyticsLogger.logEvent("post_onboard_survey_shown", NO_PARAMS);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            String anEmailAddress = currentUser.getEmail();
            if (anEmailAddress != null) {
                OnboardingSurveyState oldState;
                // compareAndSet fails if another writer changed the value after it was read. The
                // loop then rereads and retries, so a concurrent update is not lost. The email is
                // filled in only when a user is signed in and has an email.
                do {
                    oldState = surveyState.getValue();
                } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, null, 0, null, false, anEmailAddress, 31)));
            }
        }
        // Used only to put the day at the front of Firestore document ids, formatted in the
        // device's default locale and time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Makes the same update as setDialogState(3), written out inline.
     */
    public final void saveSurvey() {
        OnboardingSurveyState oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, null, 3, null, false, null, 59)));
        analyticsLogger.logEvent("post_onboard_survey_save_clicked", NO_PARAMS);
    }

    /** The survey's analytics events carry no parameters (LogEventLambda's kinds add none). */
    private static final kotlin.jvm.functions.Function1 NO_PARAMS = builder -> kotlin.Unit.INSTANCE;

    // The view-model members below were merged by the compiler into app/preview/PreviewActionReference
    // (kinds 8, 11-16); the text field and option callbacks into lambdas that are not in the tree.
    public final void onTextEntered(TextFieldValue text) {
        OnboardingSurveyState oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, null, 0, text, false, null, 55)));
    }

    public final void onSelectedUpdated(String option) {
        OnboardingSurveyState oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, option, 0, null, false, null, 62)));
    }

    public final void onCloseClicked() {
        setDialogState(2);
        analyticsLogger.logEvent("post_onboard_survey_close_clicked", NO_PARAMS);
    }

    public final void discardClicked() {
        dismiss();
        analyticsLogger.logEvent("post_onboard_survey_discard_clicked", NO_PARAMS);
    }

    public final void onDialogDismissed() {
        setDialogState(1);
        analyticsLogger.logEvent("post_onboard_survey_dialog_dismissed", NO_PARAMS);
    }

    /**
     * submitSurvey runs before the dialog changes, so the stored record is built from the answers
     * as they stand when the offer is answered. Both gift paths submit, so the survey is stored
     * whichever button is pressed.
     */
    public final void giftOfferAccepted() {
        submitSurvey();
        setDialogState(5);
        analyticsLogger.logEvent("post_onboard_survey_gift_offer_accepted", NO_PARAMS);
    }

    public final void giftOfferDismissed() {
        submitSurvey();
        setDialogState(4);
        analyticsLogger.logEvent("post_onboard_survey_gift_offer_dismissed", NO_PARAMS);
    }

    public final void thankYouOkClicked() {
        dismiss();
        analyticsLogger.logEvent("post_onboard_survey_thank_you_clicked", NO_PARAMS);
    }

    public final void thankYouWeWillContactYouOkClicked() {
        dismiss();
        analyticsLogger.logEvent("post_onboard_survey_thank_you_we_will_contact_you", NO_PARAMS);
    }

    /** OpenSurveyLinkAction's state change and event, after the survey page is opened. */
    public final void surveyPageShown() {
        dismiss();
        analyticsLogger.logEvent("post_onboard_schedule_interview_webpage_shown", NO_PARAMS);
    }

    /**
     * Shared by the close, dialog-dismiss and gift-offer handlers. It uses the same copy arguments
     * as saveSurvey, with the dialog number as the only variable.
     */
    private void setDialogState(int dialogState) {
        OnboardingSurveyState oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, null, dialogState, null, false, null, 59)));
    }

    /**
     * Passes 0 for the dialog and true in the boolean slot that every other update in this class
     * sets to false.
     */
    private void dismiss() {
        OnboardingSurveyState oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.compareAndSet(oldState, OnboardingSurveyState.copy(oldState, null, 0, null, true, null, 47)));
    }

    public final void submitSurvey() {
        com.google.firebase.firestore.CollectionReference onboardingSurvey = FirebaseFirestore.getInstance().collection("onboarding_survey");
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String uid;
        if (currentUser != null) {
            uid = currentUser.getUid();
        } else {
            uid = null;
        }
        // A signed-out user still gets a record, filed under unknown_user.
        String userId = uid == null ? "unknown_user" : uid;
        // The id is the formatted day, a dash and the user id. Firestore's set replaces any
        // document with that id, so a second submission by the same user on the same day
        // overwrites the first. The time is boxed because DateFormat.format accepts an Object,
        // which here must be a Number.
        DocumentReference document = onboardingSurvey.document(this.dateFormat.format(Long.valueOf(System.currentTimeMillis())) + "-" + userId);
        // The state is read once, so the selection, text and email in the record all come from one
        // consistent value.
        OnboardingSurveyState value = this.surveyState.getValue();
        Task<Void> task = document.set(new SurveyRecord(value.selectedOption, value.enteredText.getText(), value.emailAddress));
        // The write completes asynchronously and its outcome is only logged; a failure leaves the
        // survey state and dialog unchanged.
        task.addOnSuccessListener(v -> Timber.d("DocumentSnapshot written: " + v)).addOnFailureListener(e -> Timber.e(e, "Error adding survey response document"));
    }
}
