/*
 * Turns a receiver and an integer kind into a no-argument callable that runs one fixed action. The
 * constructor gives the superclass an owner class, a method name and a descriptor from ownerOf and
 * nameOf, and handleAction switches on the same kind to do the work, so the three switches must
 * agree for each kind. Kind 0 requests layout, 1 to 4 go back or finish screens, 5 opens a date
 * picker, 6 opens help, 7 to 16 update dialog or survey state and log events, and 17 starts a
 * measurements coroutine.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.fragment.app.Fragment;

import com.talsaria.solbero.firebase_data_model.Goal;
import com.talsaria.solbero.ui.help.HelpActivity;
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat.EnterBodyFatActivity;
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;
import com.talsaria.solbero.ui.home.measurements.HomeFragment;

import ah.z_2;

import app.flow2.f1_2;

import app.editgoal.DatePickerListener;

import app.measurement2.GoalWithMeasurement;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.lorritra.wizard.MeasurementsCoroutine;
import app.lorritra.wizard.OnboardingViewModel;
import app.lorritra.wizard.Step4State;

import app.summary.HomeScreenState;
import app.summary.NavigationEventLambda;
import app.summary.SummaryViewModel;

import app.survey.LogEventLambda;
import app.survey.OnboardingSurveyState;
import app.survey.SurveyViewModel;

import wh.v1_2;

public final class PreviewActionReference extends mh.i_2 implements lh.a_2 {
    /**
     * Never changes after construction; it picks both the metadata given to the superclass and the
     * branch handleAction runs.
     */
    public final int kind;

    public PreviewActionReference(Object receiver, int kind) {
        // The descriptor is the name plus ()V, the JVM form of a method with no parameters
        // returning void. For example, kind 6 gives HomeFragment, openBestPracticesPage and
        // openBestPracticesPage()V.
        super(0, receiver, ownerOf(kind), nameOf(kind), nameOf(kind) + "()V", 0);
        this.kind = kind;
    }

    // class that declares the referenced method
    private static Class ownerOf(int kind) {
        // Kinds not listed, including 0, fall to the default, as they do in nameOf.
        switch (kind) {
            case 1:
            case 2:
                return EnterBMIActivity.class;
            case 3:
            case 4:
                return EnterBodyFatActivity.class;
            case 5:
                return AddEditGoalActivity.class;
            case 6:
                return HomeFragment.class;
            case 7:
                return SummaryViewModel.class;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return SurveyViewModel.class;
            case 17:
                return OnboardingViewModel.class;
            default:
                return ComposeViewAdapter.class;
        }
    }

    // name of the referenced method
    private static String nameOf(int kind) {
        // Names repeat across kinds: 1 and 3 are both onBackPressed but on different owners, while
        // 9 and 10 are both onSaveClicked on SurveyViewModel.
        switch (kind) {
            case 1:
            case 3:
                return "onBackPressed";
            case 2:
            case 4:
                return "finish";
            case 5:
                return "onDatePressedListener";
            case 6:
                return "openBestPracticesPage";
            case 7:
                return "dismissSurveyDialog";
            case 8:
                return "onCloseClicked";
            case 9:
            case 10:
                return "onSaveClicked";
            case 11:
                return "discardClicked";
            case 12:
                return "onDialogDismissed";
            case 13:
                return "giftOfferAccepted";
            case 14:
                return "giftOfferDismissed";
            case 15:
                return "thankYouOkClicked";
            case 16:
                return "thankYouWeWillContactYouOkClicked";
            case 17:
                return "onSelectAllMeasurementsClicked";
            default:
                return "requestLayout";
        }
    }

    /**
     * For kinds 0 to 17, each branch casts x to the class ownerOf returns for that kind, so x of
     * any other type throws ClassCastException.
     */
    public final void handleAction() {
        switch(kind){
            case 0: {
                ((ComposeViewAdapter)x).requestLayout();
            }
                break;
            case 1: {
                ((EnterBMIActivity)x).onBackPressed();
            }
                break;
            case 2: {
                ((EnterBMIActivity)x).finish();
            }
                break;
            case 3: {
                ((EnterBodyFatActivity)x).onBackPressed();
            }
                break;
            case 4: {
                ((EnterBodyFatActivity)x).finish();
            }
                break;
            case 5: {
                // Kind 5 opens a date picker seeded with the goal's date when there is one.
                AddEditGoalActivity activity = (AddEditGoalActivity)x;
                int NO_VALUE = AddEditGoalActivity.NO_VALUE;
                activity.getClass();
                // The calendar starts at the current time and takes the goal's date only when both
                // goalWithMeasurement and its goal are non-null.
                Calendar cal = Calendar.getInstance();
                GoalWithMeasurement goalWithMeasurement = activity.getViewModel().goalWithMeasurement;
                if (goalWithMeasurement != null) {
                    Goal goal = goalWithMeasurement.goal;
                    if (goal != null) {
                        cal.setTimeInMillis(goal.getDateMillis());
                    }
                }

                // Calendar months are zero-based, which is what DatePickerDialog expects, so the
                // month is passed on unchanged.
                int year = cal.get(1);
                int month = cal.get(2);
                int day = cal.get(5);

                // The date chosen in the dialog is delivered to a DatePickerListener built with
                // the activity and 0.
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerListener(activity, 0), year, month, day);
                // The minimum is one second before now, so the current day stays selectable while
                // earlier days cannot be picked.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - (long)1000);
                dialog.show();
            }

                break;
            case 6: {
                HomeFragment fragment = (HomeFragment)x;
                int NO_VALUE = HomeFragment.NO_VALUE;
                // getContext returns null when the fragment is not attached, and then this kind
                // does nothing.
                Context context = ((Fragment)fragment).getContext();
                if (context != null) {
                    NavigationEventLambda setup = NavigationEventLambda.CONFIGURE_HELP_INTENT;
                    Intent intent = new Intent(context, HelpActivity.class);
                    // setup runs on the intent before startActivity, so whatever it sets is
                    // present when HelpActivity starts; the null options bundle gives a default
                    // launch.
                    setup.invoke(intent);
                    context.startActivity(intent, null);
                }
            }

                break;
            case 7: {
                SummaryViewModel vmodel = (SummaryViewModel)x;
                // This is a single read followed by a single write with false and 31 passed to
                // copy, not the retry loop the survey kinds use.
                vmodel.totalGainLossState.setValue(HomeScreenState.copy((HomeScreenState)vmodel.totalGainLossState.getValue(), null, null, null, null, false, 31));
                // The dismissal is logged only after the state is replaced.
                vmodel.analyticsLogger.logEvent("post_onboard_survey_request_dialog_dismissed", NavigationEventLambda.SURVEY_DIALOG_DISMISSED);
            }
                break;
            case 8: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                f1_2 flow;
                Object value;
                // This loop rereads surveyState and rebuilds the copy from that read until i
                // returns true for the value and its copy, so each retry starts from the latest
                // value. Kind 8 passes 2 with false and 59.
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 2, null, false, null, 59)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_close_clicked", LogEventLambda.CLOSE_CLICKED);
            }
                break;
            // Kinds 9 and 10 share owner, name and action, so either value behaves the same.
            case 9: {
                ((SurveyViewModel)x).saveSurvey();
            }
                break;
            case 10: {
                ((SurveyViewModel)x).saveSurvey();
            }
                break;
            // Uses the same retry pattern, passing 0 with true and 47. Kinds 15 and 16 build this
            // exact copy and differ only in the event they log.
            case 11: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 0, null, true, null, 47)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_discard_clicked", LogEventLambda.DISCARD_CLICKED);
            }
                break;
            // Uses the same retry pattern, passing 1 with false and 59, then logs the dismissal.
            case 12: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 1, null, false, null, 59)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_dialog_dismissed", LogEventLambda.DIALOG_DISMISSED);
            }
                break;
            // submitSurvey is called before surveyState changes, and the copy then passes 5 with
            // false and 59.
            case 13: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                vmodel.submitSurvey();
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 5, null, false, null, 59)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_gift_offer_accepted", LogEventLambda.GIFT_OFFER_ACCEPTED);
            }
                break;
            // Matches kind 13 except that the copy passes 4 and a different event is logged.
            case 14: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                vmodel.submitSurvey();
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 4, null, false, null, 59)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_gift_offer_dismissed", LogEventLambda.GIFT_OFFER_DISMISSED);
            }
                break;
            // Builds the same state copy as kinds 11 and 16, and only the event name and lambda
            // differ.
            case 15: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 0, null, true, null, 47)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_thank_you_clicked", LogEventLambda.THANK_YOU_CLICKED);
            }
                break;
            // Builds the same state copy as kind 15, with its own event name and lambda.
            case 16: {
                SurveyViewModel vmodel = (SurveyViewModel)x;
                f1_2 flow;
                Object value;
                do {
                    flow = vmodel.surveyState;
                    value = flow.getValue();
                } while(!flow.i(value, OnboardingSurveyState.copy((OnboardingSurveyState)value, null, 0, null, true, null, 47)));

                vmodel.analyticsLogger.logEvent("post_onboard_survey_thank_you_we_will_contact_you", LogEventLambda.THANK_YOU_WE_WILL_CONTACT_YOU);
            }
                break;
            // Reached by kind 17, which is the only other kind whose ownerOf is
            // OnboardingViewModel.
            default: {
                OnboardingViewModel vm = (OnboardingViewModel)x;
                // The map comes from the current value of summaryFlow, read once, so later changes
                // to the flow are not seen here.
                LinkedHashMap measurementNameMap = z_2.h1(((Step4State)vm.summaryFlow.getValue()).measurementNameMap);
                Map idMap = new LinkedHashMap(u9.a_2.v0(measurementNameMap.size()));
                Iterator iterator = measurementNameMap.entrySet().iterator();

                // Each key of the name map becomes a key in idMap set to true, in the same order,
                // and the values are dropped. For example, {a=Weight, b=Waist} gives {a=true,
                // b=true}, and an empty map gives an empty idMap.
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    idMap.put(entry.getKey(), true);
                }

                bk.z_2 scope = k1.c_2.i1(vm);
                // The coroutine receives the view model and the filled idMap, and the view model's
                // main dispatcher is passed to H alongside it.
                v1_2.H(scope, vm.mainDispatcher, 0, new MeasurementsCoroutine(vm, idMap, null), 2);
            }
        }
    }

    /**
     * Every kind returns the same zg.p_2.a after handleAction finishes.
     */
    @Override
    public final Object invoke() {
        this.handleAction();
        return zg.p_2.a;
    }
}
