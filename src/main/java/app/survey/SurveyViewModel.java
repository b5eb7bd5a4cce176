package app.survey;

import androidx.lifecycle.ViewModel;

import app.analytics.ScreenTracker;
import app.analytics.StringLoader;
import app.lorritra.ui2.AppHelpers;
import app.feedback.FailureCallback;
import app.feedback.SuccessCallback;
import app.onboarding.EventTracker;
import app.onboarding.UnitSystem;
import app.records.SurveyRecord;

import com.talsaria.solbero.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.text.SimpleDateFormat;

/**
 * Constructing this view model records the survey as seen and logs it as shown, so each
 * construction counts as one showing.
 */
public final class SurveyViewModel extends ViewModel {
    public final ScreenTracker analyticsLogger;
    public final ek.f1_2 surveyState;
    public final ek.n0_2 surveyStateFlow;
    public final SimpleDateFormat dateFormat;

    public SurveyViewModel(final EventTracker userOnboardingStateManager, final StringLoader resourceLoader, final ScreenTracker analyticsLogger) {
        super();
        uc.a0_2.z(userOnboardingStateManager, "userOnboardingStateManager");
        uc.a0_2.z(resourceLoader, "resourceLoader");
        uc.a0_2.z(analyticsLogger, "analyticsLogger");
        this.analyticsLogger = analyticsLogger;
        // The first answer starts selected, and the five difficulty answers run from very easy to
        // very difficult. The email starts empty.
        surveyState = ek.g1_2.a(new OnboardingSurveyState(resourceLoader.getString(R.string.very_easy),
                bk.a0_2.O0(new String[]{resourceLoader.getString(R.string.very_easy),
                resourceLoader.getString(R.string.easy), resourceLoader.getString(R.string.neutral),
                resourceLoader.getString(R.string.difficult), resourceLoader.getString(R.string.very_difficult)}), 1,
                new c2.j0("", 0L, 6), false, ""));
        surveyStateFlow = new ek.n0_2(surveyState);
        userOnboardingStateManager.updateState(UnitSystem.HasSeenSurvey);
        analyticsLogger.logEvent("post_onboard_survey_shown", LogEventLambda.LOG_EVENT_0);
        FirebaseUser currentUser = FirebaseAuth.getInstance().f;
        if (currentUser != null) {
            String anEmailAddress = ((zzx) currentUser).x.A;
            if (anEmailAddress != null) {
                Object oldState;
                // Repeats until the update is accepted against the value just read; each retry
                // re-reads, so the copy is built from the current state.
                do {
                    oldState = surveyState.getValue();
                } while (!surveyState.i(oldState, OnboardingSurveyState.copy$default((OnboardingSurveyState) oldState, null, 0, null, false, anEmailAddress, 31)));
            }
        }
        // SimpleDateFormat is not thread-safe, and this single instance is shared by every
        // submitSurvey call.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public final void saveSurvey() {
        Object oldState;
        do {
            oldState = surveyState.getValue();
        } while (!surveyState.i(oldState, OnboardingSurveyState.copy$default((OnboardingSurveyState) oldState, null, 3, null, false, null, 59)));
        analyticsLogger.logEvent("post_onboard_survey_save_clicked", LogEventLambda.LOG_EVENT_6);
    }

    public final void submitSurvey() {
        wd.a_2 onboardingSurvey = AppHelpers.getFirestore().a("onboarding_survey");
        FirebaseUser currentUser = FirebaseAuth.getInstance().f;
        String uid;
        if (currentUser != null) {
            uid = ((zzx) currentUser).x.w;
        } else {
            uid = null;
        }
        // A signed-out user still gets a document, keyed with "unknown_user".
        String userId = uid == null ? "unknown_user" : uid;
        // The id is the yyyy-MM-dd date, a dash, then the user id. A second submission by the same
        // user on the same day targets the same id.
        wd.c_2 document = onboardingSurvey.a(this.dateFormat.format(Long.valueOf(System.currentTimeMillis())) + "-" + userId);
        OnboardingSurveyState value = (OnboardingSurveyState) this.surveyState.getValue();
        Task task = document.a(new SurveyRecord(value.selectedOption, value.enteredText.a.w, value.emailAddress));
        // Returns without waiting for the write; the outcome reaches only the two listeners.
        task.addOnSuccessListener(new SuccessCallback(7, LogEventLambda.LOG_EVENT_11)).addOnFailureListener(new FailureCallback(3));
    }
}
