/*
 * Reacts to spinner selections on the JalsaTecFragment screen by passing the chosen position to a
 * per-user database reference and logging an analytics event. caseIndex, fixed at construction,
 * picks the target: 0 uses the goal child, any other value the activityLevel child, both under
 * users and the uid string from the FirebaseUser. The position itself is passed on, not the item's
 * text, so whatever reads it back must map positions to meaning. Both paths repeat the same lazy
 * creation of databaseClient.c before building the reference.
 */
package app.calorie;

import ad.i_2;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.AnalyticsTracker;

import com.talsaria.solbero.ui.home.calculated_values.dietary_needs.JalsaTecFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import database.h_2;
import database.r_2;
import database.t_2;

import id.n_2;

import app.survey.o_2;

import uc.a0_2;

public final class CalorieSpinnerListener implements AdapterView.OnItemSelectedListener
{

    /**
     * Routes onItemSelected: 0 goes to saveCalorieGoal, and every other value, negative included,
     * takes the activityLevel branch.
     */
    public final int caseIndex;

    public final JalsaTecFragment fragment;

    public CalorieSpinnerListener(JalsaTecFragment fragment, int caseIndex) {
        super();

        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * value is the spinner position, not a calorie amount: selecting the third item gives 2, which
     * is boxed as Integer 2, passed to p on the reference for users/<uid>/goal, and logged as the
     * string "2" under calorie_goal_spinner.
     */
    private void saveCalorieGoal(int value)
    {
        ad.g_2 databaseReference;

        JalsaTecFragment fragment = this.fragment;

        fragment.getViewModel();

        Integer values = Integer.valueOf(value);
        a0_2.z(values, "value");

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;

        // When FirebaseAuth's f is null, no reference is built and nothing is passed to p, but the
        // analytics event below is still logged.
        if (firebaseUser != null) {
            i_2 databaseClient = i_2.a();

            // c is created only while it is null and only under the lock on databaseClient, so two
            // selections arriving together cannot both create it; repo reads it after the block.
            synchronized (databaseClient) {
                if (databaseClient.c == null) {
                    databaseClient.a.getClass();
                    databaseClient.c = t_2.a(databaseClient.b, databaseClient.a);
                }
            }

            h_2 usersPath = o_2.k("users", "users");
            r_2 repo = databaseClient.c;
            // The uid string becomes the child segment under users. A null uid stops the method
            // with a NullPointerException before any path is built or any event is logged.
            String uid = ((zzx) firebaseUser).x.w;
            if (uid == null) {
                throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
            }
            if (usersPath.isEmpty()) {
                n_2.b(uid);
            } else {
                n_2.a(uid);
            }
            h_2 databasePath = o_2.j(uid, usersPath);
            databaseReference = new ad.g_2(repo, databasePath).m("goal");
        } else {
            databaseReference = null;
        }

        if (databaseReference != null) {
            databaseReference.p(values);
        }

        // The cast requires adsManager's value to be an AnalyticsTracker, otherwise a
        // ClassCastException is thrown after the value has already been handed to p.
        AnalyticsTracker adsManager = (AnalyticsTracker)fragment.adsManager.getValue();
        adsManager.logCustomEvent(
                "calorie_goal_spinner", String.valueOf(value), "user_event"
        );
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        int caseIndex = this.caseIndex;
        // The default branch repeats saveCalorieGoal step for step, differing only in the
        // activityLevel segment and the calorie_activity_spinner event name.
        switch (caseIndex) {
            case 0:
                saveCalorieGoal(position);
                return;
            default:
                JalsaTecFragment fragment = this.fragment;
                fragment.getViewModel();
                FirebaseUser firebaseUser;
                ad.g_2 databaseReference;

                Integer intPosition = Integer.valueOf(position);
                a0_2.z(intPosition, "value");
                firebaseUser = FirebaseAuth.getInstance().f;

                if (firebaseUser != null) {
                    i_2 databaseClient = i_2.a();

                    synchronized (databaseClient) {
                        if (databaseClient.c == null) {
                            databaseClient.a.getClass();
                            databaseClient.c = t_2.a(databaseClient.b, databaseClient.a);
                        }
                    }

                    h_2 usersPath = o_2.k("users", "users");
                    r_2 repo = databaseClient.c;
                    String uid = ((zzx) firebaseUser).x.w;
                    if (uid == null) {
                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                    }
                    if (usersPath.isEmpty()) {
                        n_2.b(uid);
                    } else {
                        n_2.a(uid);
                    }
                    h_2 databasePath = o_2.j(uid, usersPath);

                    // Here activityLevel is joined onto databasePath with o_2.j, the same way uid
                    // was, instead of through m as in the goal branch.
                    if (databasePath.isEmpty()) {
                        n_2.b("activityLevel");
                    } else {
                        n_2.a("activityLevel");
                    }
                    h_2 databasePath_1 = o_2.j("activityLevel", databasePath);
                    databaseReference = new ad.g_2(repo, databasePath_1);
                } else {
                    databaseReference = null;
                }

                if (databaseReference != null) {
                    databaseReference.p(intPosition);
                }

                AnalyticsTracker analyticsTracker = (AnalyticsTracker)fragment.adsManager.getValue();

                String positionString = String.valueOf(position);
                String eventTitle = "calorie_activity_spinner";

                analyticsTracker.logCustomEvent(
                        eventTitle,
                        positionString,
                        "user_event"
                );
                return;
        }
    }

    /**
     * Clearing the selection does nothing, so the last goal or activity level that was passed on
     * stays as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
