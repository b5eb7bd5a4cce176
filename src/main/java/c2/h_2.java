/*
 * Bundles many unrelated one-argument callbacks into one class: the integer w picked at
 * construction chooses the branch, and x and y hold the two values that branch captured. invoke is
 * the single entry point; it casts its argument for the chosen kind and either does the work
 * inline or hands off to a (effect setup returning a disposal object), c (int ids), d (strings) or
 * e (booleans), each of which switches on w again. Each branch casts x and y to the types it
 * expects, so an instance only works when built with the values matching its kind. Side-effect
 * branches return zg.p_2.a as their result.
 */
package c2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.PopupLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.flow.c1_2;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.ui.affiliates.AffiliateInterstitialAdActivity;
import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.home.goals.GoalsFragment;
import com.talsaria.solbero.ui.home.measurements.HomeFragment;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.layout.a1_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l0.f1_2;

import r1.m1_2;

import app.actions.n1_2;

import wh.v1_2;

public final class h_2 extends mh.l_2 implements lh.k_2 {
    /**
     * Branch selector read by every method's switch; for example 13 makes invoke call c, and c
     * then takes the affiliate block-list branch.
     */
    public final int w;
    /**
     * First captured value; its type differs per kind, such as a PopupLayout for 3 or the failing
     * command for 0.
     */
    public final Object x;
    /**
     * Second captured value, cast per kind like x; for kind 0 it is the i_2 whose batch failed.
     */
    public final Object y;

    public h_2(int kind, Object first, Object second) {
        super(1);
        this.w = kind;
        this.x = first;
        this.y = second;
    }

    /**
     * Runs the setup for a DisposableEffect-style scope and returns the object used to undo or
     * finish it. Kind 3 applies the position provider and calls l() on the popup; 7 only builds
     * the disposal from navigator and entry; 15 logs a screen view; 27 stores y into the holder;
     * any other kind registers the lifecycle observer, and the returned u.o0_2 captures the
     * lifecycle and the observer.
     */
    public final l0.s0_2 a(l0.t0_2 scope) {
        switch (w) {
            case 3: {
                uc.a0_2.z(scope, "$this$DisposableEffect");
                ((PopupLayout) x).setPositionProvider((p2.z_2) y);
                ((PopupLayout) x).l();
                return new v.s0_2();
            }

            case 7: {
                uc.a0_2.z(scope, "$this$DisposableEffect");
                androidx.navigation.compose.j_2 navigator = (androidx.navigation.compose.j_2) x;
                final s4.k_2 entry = (s4.k_2) y;
                return new u.o0_2(8, navigator, entry);
            }

            case 15: {
                uc.a0_2.z(scope, "$this$DisposableEffect");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) x;
                final String screenName = (String) y;
                // The screen name goes into the bundle under screen_name, and the bundle is passed
                // along with the event name screen_view.
                Bundle bundle = new Bundle();
                uc.a0_2.z(screenName, "value");
                bundle.putString("screen_name", screenName);
                firebaseAnalytics.a(bundle, "screen_view");
                return new c.c_2(screenName, 13);
            }

            case 27: {
                uc.a0_2.z(scope, "$this$DisposableEffect");
                x9.a_2 stateHolder = (x9.a_2) x;
                // Assigned before returning, so the holder's field e is set as soon as the effect
                // runs; the returned c.c_2 is given the holder.
                stateHolder.e = (c.j_2) y;
                return new c.c_2(stateHolder, 14);
            }

            default: {
                uc.a0_2.z(scope, "$this$DisposableEffect");
                androidx.lifecycle.t_2 lifecycle = (androidx.lifecycle.t_2) x;
                androidx.lifecycle.x_2 observer = (androidx.lifecycle.x_2) y;
                // Registration happens at setup time, and the returned object, tag 11, holds both
                // the lifecycle and the observer.
                lifecycle.a(observer);
                return new u.o0_2(11, lifecycle, observer);
            }
        }
    }

    /**
     * Handles an integer id. Kind 13 adds it to the stored affiliate block list and leaves the
     * interstitial; other kinds (24 from invoke) toggle it in the selection set held by the
     * z8.d0_2 in x and publish the changed copy into the state y.
     */
    public final void c(final int id) {
        switch (w) {
            case 13: {
                u7.f_2 affiliateState = (u7.f_2) x;
                Context context = affiliateState.d();
                List existingList = affiliateState.e;
                uc.a0_2.z(existingList, "existingList");
                // Mode 0 is Context.MODE_PRIVATE; the file name comes from a string resource, so
                // every reader of this list must use the same resource.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preferences_filename), 0);
                ArrayList blockList = ah.r_2.r2(existingList);
                blockList.add(Integer.valueOf(id));
                // The list, now ending with the new id, is joined with the "," separator into the
                // single string stored under affiliate_block_list.
                String joined = ah.r_2.T1(blockList, ",", null, null, null, 62);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("affiliate_block_list", joined);
                // apply() updates memory at once and writes to disk in the background, so the back
                // press below does not wait for the write.
                edit.apply();
                ((AffiliateInterstitialAdActivity) y).onBackPressed();
                return;
            }

            default: {
                f1_2 state = (f1_2) y;
                z8.d0_2 current = (z8.d0_2) x;
                Set selected = current.e;
                // The work happens on updated, built from the current set by t2, so the check
                // below still reads the old membership.
                Set updated = ah.r_2.t2(selected);
                // Toggle the id in the selection
                if (selected.contains(id)) {
                    updated.remove(id);
                } else {
                    updated.add(id);
                }
                // A new d0_2 is built from current via j with the changed set, and setValue
                // replaces the state; for example selected {2,5} with id 5 gives {2}, while id 3
                // gives {2,3,5}.
                z8.d0_2 copy = z8.d0_2.j(current, 0, 0, 0, ah.r_2.u2(updated), 15);
                List presets = z8.m0_2.a;
                state.setValue(copy);
                return;
            }
        }
    }

    /**
     * Handles a string. Kind 18 opens the detail screen for the named measurement, 19 opens the
     * calculation detail for a calculated value, 20 reacts to a survey message, and other kinds
     * (25 from invoke) show the password-reset notice with str inserted and write false into y.
     */
    public final void d(final String str) {
        switch (w) {
            case 18: {
                uc.a0_2.z(str, "it");
                Bundle bundle = new Bundle();
                // The name travels to MeasurementDetailActivity as the measurement_name extra.
                bundle.putString("measurement_name", str);
                HomeFragment homeFragment = (HomeFragment) x;
                int homeFragmentConstant = HomeFragment.B;
                // Logged before navigation, so the event is recorded even if startActivity throws.
                homeFragment.g().a("home_screen_measurement_clicked", l8.z_2.w);
                Context context = ((ComposeView) y).getContext();
                uc.a0_2.y(context, "context");
                l8.x_2 configureIntent = l8.x_2.z;
                Intent intent = new Intent(context, MeasurementDetailActivity.class);
                intent.putExtras(bundle);
                // configureIntent gets the last chance to change the intent after the extras are
                // attached.
                configureIntent.invoke(intent);
                context.startActivity(intent, null);
                return;
            }

            case 19: {
                uc.a0_2.z(str, "it");
                // Each label is read from ye.s_2 and must already be set; on null, z0 is called
                // with the field name and throw null follows, so the call never completes
                // normally.
                String navyString = ye.s_2.f;
                if (navyString == null) {
                    uc.a0_2.z0("bodyFatPercentageNavyString");
                    throw null;
                }
                CalculationType calculationType;
                // Labels are tried in a fixed order: navy body fat, caliper body fat, BMI, lean
                // body mass, body fat mass, waist to hips, waist to height. A later label is only
                // read, and checked for null, after every earlier one failed to match; a string
                // matching none, such as a plain measurement name, yields NONE.
                if (uc.a0_2.n(str, navyString)) {
                    calculationType = CalculationType.BODY_FAT_NAVY;
                } else {
                    String caliperString = ye.s_2.g;
                    if (caliperString == null) {
                        uc.a0_2.z0("bodyFatPercentageCaliperString");
                        throw null;
                    }
                    if (uc.a0_2.n(str, caliperString)) {
                        calculationType = CalculationType.BODY_FAT_CALIPER;
                    } else {
                        String bmiString = ye.s_2.u_3;
                        if (bmiString == null) {
                            uc.a0_2.z0("bmiString");
                            throw null;
                        }
                        if (uc.a0_2.n(str, bmiString)) {
                            calculationType = CalculationType.BMI;
                        } else {
                            String leanBodyMassString = ye.s_2.i;
                            if (leanBodyMassString == null) {
                                uc.a0_2.z0("leanBodyMassString");
                                throw null;
                            }
                            if (uc.a0_2.n(str, leanBodyMassString)) {
                                calculationType = CalculationType.LEAN_BODY_MASS;
                            } else {
                                String bodyFatMassString = ye.s_2.h;
                                if (bodyFatMassString == null) {
                                    uc.a0_2.z0("bodyFatMassString");
                                    throw null;
                                }
                                if (uc.a0_2.n(str, bodyFatMassString)) {
                                    calculationType = CalculationType.BODY_FAT_MASS;
                                } else {
                                    String waistToHipsString = ye.s_2.v_3;
                                    if (waistToHipsString == null) {
                                        uc.a0_2.z0("waistToHipsString");
                                        throw null;
                                    }
                                    if (uc.a0_2.n(str, waistToHipsString)) {
                                        calculationType = CalculationType.WAIST_TO_HIPS;
                                    } else {
                                        String waistToHeightString = ye.s_2.w_3;
                                        if (waistToHeightString == null) {
                                            uc.a0_2.z0("waistToHeightString");
                                            throw null;
                                        }
                                        calculationType = uc.a0_2.n(str, waistToHeightString) ? CalculationType.WAIST_TO_HEIGHT : CalculationType.NONE;
                                    }
                                }
                            }
                        }
                    }
                }
                l8.c0_2 detailArgs = new l8.c0_2(str, calculationType);
                HomeFragment homeFragment2 = (HomeFragment) x;
                int homeFragmentConstant2 = HomeFragment.B;
                homeFragment2.g().a("home_screen_calc_val_clicked", l8.a0_2.w);
                ConstraintLayout constraintLayout = (ConstraintLayout) y;
                uc.a0_2.z(constraintLayout, "<this>");
                // The navigation controller is looked up from the layout, and the action moves
                // from home to the calculation detail with detailArgs.a() as its arguments.
                bc.a_2.D(constraintLayout).l(R.id.action_navigation_home_to_navigation_calculation_detail, detailArgs.a(), null);
                return;
            }

            case 20: {
                uc.a0_2.z(str, "it");
                o8.e_2 surveyState = (o8.e_2) x;
                // The toast depends on h, but the step is always advanced to ReadyToSeeSurvey.
                if (surveyState.h) {
                    // Duration 0 is Toast.LENGTH_SHORT; the message is the received string itself.
                    Toast.makeText(((o8.i_2) y).v.getContext(), str, 0).show();
                }
                d9.l_2 nextStep = d9.l_2.ReadyToSeeSurvey;
                surveyState.f.a(nextStep);
                return;
            }

            default: {
                uc.a0_2.z(str, "it");
                Context context2 = (Context) x;
                // Duration 1 is Toast.LENGTH_LONG, and the message formats the resource with str
                // inserted.
                Toast.makeText(context2, context2.getString(R.string.password_reset_email_sent, str), 1).show();
                ((f1_2) y).setValue(Boolean.FALSE);
                return;
            }
        }
    }

    /**
     * Handles a boolean. Kind 14 forwards y to the callback x only when the flag is true. Other
     * kinds (28 from invoke) recompute the holder's state with a(), store it in d, and then pass
     * the flag to the callback y, so the callback already sees the new state.
     */
    public final void e(final boolean flag) {
        switch (w) {
            case 14: {
                if (flag) {
                    ((lh.k_2) x).invoke((String) y);
                }
                return;
            }

            default: {
                x9.a_2 stateHolder = (x9.a_2) x;
                x9.e_2 newState = stateHolder.a();
                stateHolder.d.setValue(newState);
                ((lh.k_2) y).invoke(flag);
                return;
            }
        }
    }

    /**
     * Entry point for every kind: casts the argument to what the kind expects and returns either a
     * computed value (a line of text for 0, the disposal object for effect kinds) or unit.
     */
    @Override
    public final Object invoke(final Object obj) {
        zg.p_2 unit = zg.p_2.a;
        int kind = this.w;
        Object second = this.y;
        switch (kind) {
            case 0: {
                g_2 command = (g_2) obj;
                uc.a0_2.z(command, "it");
                // A command identical (==) to x, the one that failed, gets " > "; all others get
                // three spaces so the lines stay aligned.
                StringBuilder line = ci.a0_2.i((g_2) this.x == command ? " > " : "   ");
                ((i_2) second).getClass();
                String description;
                // Text-carrying commands print the length of their text and the cursor position
                // instead of the text; for example committing five characters with cursor 1
                // reports text.length=5 and newCursorPosition=1.
                if (command instanceof c_2) {
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    c_2 commitCommand = (c_2) command;
                    description = n1_2.h(sb.append(commitCommand.a.w.length()).append(", newCursorPosition="), commitCommand.b, ')');
                } else if (command instanceof f0_2) {
                    StringBuilder sb = new StringBuilder("SetComposingTextCommand(text.length=");
                    f0_2 composingCommand = (f0_2) command;
                    description = n1_2.h(sb.append(composingCommand.a.w.length()).append(", newCursorPosition="), composingCommand.b, ')');
                } else if (command instanceof e0_2) {
                    description = command.toString();
                } else if (command instanceof e_2) {
                    description = command.toString();
                } else if (command instanceof f_2) {
                    description = command.toString();
                } else if (command instanceof g0_2) {
                    description = command.toString();
                } else if (command instanceof k_2) {
                    description = command.toString();
                } else if (command instanceof d_2) {
                    description = command.toString();
                } else {
                    // Any other EditCommand subtype is reported by its class name, or by
                    // {anonymous EditCommand} when no name is available.
                    Class commandClass = command.getClass();
                    String className = mh.y_2.a.b(commandClass).b();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return line.append(description).toString();
            }
            case 1:
                x0.o_2 element = (x0.o_2) obj;
                uc.a0_2.z(element, "it");
                ((r1.j0) this.x).a0(element.I((x0.o_2) second));
                return unit;
            case 2:
                m1_2 owner = (m1_2) obj;
                uc.a0_2.z(owner, "owner");
                // Only an AndroidComposeView receives the scheduled v_2; other owners skip it, but
                // the view hand-off below still runs.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.x;
                    uc.a0_2.z(androidViewHolder, "view");
                    androidComposeView.E(new androidx.compose.ui.platform.v_2(0, androidComposeView, androidViewHolder));
                }
                ((mh.x_2) second).w = ((AndroidViewHolder) this.x).getView();
                ((AndroidViewHolder) this.x).setView$ui_release(null);
                return unit;
            case 3:
                return a((l0.t0_2) obj);
            case 4:
            case 5:
                // Both kinds set the transformed argument on the j0 in x; 4 uses an lh.k_2
                // function, 5 uses o.a_2.apply.
                switch (kind) {
                    case 4:
                        ((androidx.lifecycle.j0) this.x).setValue(((lh.k_2) second).invoke(obj));
                        break;
                    default:
                        ((androidx.lifecycle.j0) this.x).setValue(((o.a_2) second).apply(obj));
                        break;
                }
                return unit;
            case 6: {
                s4.g0_2 optionsBuilder = (s4.g0_2) obj;
                uc.a0_2.z(optionsBuilder, "$this$navOptions");
                s4.b_2 animConfig = s4.b_2.C;
                s4.d_2 animBuilder = new s4.d_2();
                // Both slots start at -1, and that value stays unless s4.b_2.C sets them; the two
                // pop animation slots are always set to -1.
                animBuilder.a = -1;
                animBuilder.b = -1;
                animConfig.invoke(animBuilder);
                int enterAnim = animBuilder.a;
                s4.e0_2 options = optionsBuilder.a;
                options.a = enterAnim;
                options.b = animBuilder.b;
                options.c = -1;
                options.d = -1;
                s4.x_2 destination = (s4.x_2) this.x;
                // Pop-up settings are only added when the destination is an s4.z_2.
                if (destination instanceof s4.z_2) {
                    int destinationConstant = s4.x_2.F;
                    uc.a0_2.z(destination, "<this>");
                    zj.i_2 hierarchy = zj.m_2.v0(s4.b_2.E, destination);
                    s4.p_2 navController = (s4.p_2) second;
                    Iterator it = hierarchy.iterator();
                    // Pop up to the start destination unless the current destination's parent is in the hierarchy
                    while (true) {
                        // Running out of nodes means no node matched, so popUpTo is set to the
                        // start destination id D of navController.i(), with the flag from
                        // popUpBuilder after s4.b_2.D configures it.
                        if (!it.hasNext()) {
                            int graphConstant = s4.z_2.K;
                            int startId = m9.b_2.a(navController.i()).D;
                            s4.b_2 popUpConfig = s4.b_2.D;
                            optionsBuilder.d = startId;
                            s4.s0_2 popUpBuilder = new s4.s0_2();
                            popUpConfig.invoke(popUpBuilder);
                            optionsBuilder.e = popUpBuilder.a;
                            break;
                        }
                        s4.x_2 node = (s4.x_2) it.next();
                        s4.x_2 currentDestination = navController.g();
                        // A match stops the search and leaves the pop-up settings unset; with no
                        // current destination the node is compared against null.
                        if (uc.a0_2.n(node, currentDestination != null ? currentDestination.x : null)) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 7:
                return a((l0.t0_2) obj);
            case 10: {
                Throwable cause = (Throwable) obj;
                CancellationSignal cancellationSignal = (CancellationSignal) this.x;
                uc.a0_2.z(cancellationSignal, "cancellationSignal");
                // Cancels the signal and then completes c1_2 with null, whatever the cause is.
                cancellationSignal.cancel();
                ((c1_2) second).a(null);
                return unit;
            }
            case 11:
                // Hands the scope in x, a w6.d_2 built from second and the float value of the
                // number, and 3 to v1_2.H.
                v1_2.H((bk.z_2) this.x, null, 0, new w6.d_2((u.d_2) second, ((Number) obj).floatValue(), null), 3);
                return unit;
            case 12:
                ad.c_2 snapshot = (ad.c_2) obj;
                uc.a0_2.z(snapshot, "it");
                // If the snapshot holds no readable Measurement, a default weight measurement in
                // kg is passed to p on x first; in both cases the map in second is then passed to
                // s on the eventList child.
                if (((Measurement) com.talsaria.solbero.firebase_data_model.s_2.getValueOrNull(snapshot, Measurement.class)) == null) {
                    String weightName = ye.s_2.p;
                    if (weightName == null) {
                        uc.a0_2.z0("weightString");
                        throw null;
                    }
                    Measurement measurement = new Measurement(weightName, 0, null, weightName, "kg", null, null, null, null, null, null, 2020, null);
                    ((ad.g_2) this.x).p(measurement);
                }
                ((ad.g_2) this.x).m("eventList").s((Map) second, null);
                return unit;
            case 13:
                c(((Number) obj).intValue());
                return unit;
            case 14:
            case 28:
                e(((Boolean) obj).booleanValue());
                return unit;
            case 15:
                return a((l0.t0_2) obj);
            case 16:
                e1.h_2 drawScope = (e1.h_2) obj;
                uc.a0_2.z(drawScope, "$this$Canvas");
                List sweepAngles = (List) this.x;
                // Draws one arc per sweep angle with the colour at the same index in second, so
                // second needs at least as many entries. Arcs start at -90 degrees and each begins
                // where the last ended: sweeps 90 and 180 give arcs from -90 to 0 and from 0 to
                // 180.
                int size = sweepAngles.size();
                float startAngle = -90.0f;
                for (int index = 0; index < size; index++) {
                    e1.f_2.b(drawScope, ((c1.q_2) ((List) second).get(index)).a, startAngle, (float) ((Number) sweepAngles.get(index)).doubleValue(), 0L, 0L, new e1.l_2(24.0f, 0.0f, 2, 0, 26), 880);
                    // Logs the start angle before it is advanced.
                    cm.c_2.a("Incrementing startAngle: " + startAngle + " by " + sweepAngles.get(index));
                    startAngle = (float) ((Number) sweepAngles.get(index)).doubleValue() + startAngle;
                }
                return unit;
            case 17:
                List measurementList = (List) obj;
                uc.a0_2.z(measurementList, "measurementList");
                ((FloatingActionButton) this.x).setOnClickListener(new g8.a_2(1, (GoalsFragment) second, measurementList));
                return unit;
            case 18:
            case 19:
            case 20:
            case 25:
                d((String) obj);
                return unit;
            case 21:
                Uri uri = (Uri) obj;
                uc.a0_2.z(uri, "it");
                Intent intent = (Intent) this.x;
                // The image uri goes into EXTRA_STREAM of the captured intent, and the chooser
                // lets the user pick the target app.
                intent.putExtra("android.intent.extra.STREAM", uri);
                ((ViewPhotosActivity) second).startActivity(Intent.createChooser(intent, "Share Image"));
                return unit;
            case 22:
                jc.a_2 params = (jc.a_2) obj;
                uc.a0_2.z(params, "$this$logEvent");
                // The custom_event parameter holds the current time in the captured format.
                String format = ((SimpleDateFormat) this.x).format(((Calendar) second).getTime());
                uc.a0_2.y(format, "simpleDateformat.format(currentTime.time)");
                params.a("custom_event", format);
                return unit;
            case 23:
                z8.f0_2 mode = (z8.f0_2) obj;
                uc.a0_2.z(mode, "it");
                // Ordinal 0 switches the state to a c0_2 and ordinal 1 to a d0_2 with the set from
                // x; both copy d(), e(), c() and f() from the current value, and any other ordinal
                // leaves the state unchanged.
                int ordinal = mode.ordinal();
                if (ordinal == 0) {
                    f1_2 state = (f1_2) second;
                    List presets = z8.m0_2.a;
                    long timeValue = ((z8.e0_2) state.getValue()).d();
                    int primary = ((z8.e0_2) state.getValue()).e();
                    int secondary = ((z8.e0_2) state.getValue()).c();
                    state.setValue(new z8.c0_2(timeValue, primary, secondary, ((z8.e0_2) state.getValue()).f()));
                } else if (ordinal == 1) {
                    f1_2 state2 = (f1_2) second;
                    List presets2 = z8.m0_2.a;
                    long timeValue2 = ((z8.e0_2) state2.getValue()).d();
                    int primary2 = ((z8.e0_2) state2.getValue()).e();
                    int secondary2 = ((z8.e0_2) state2.getValue()).c();
                    state2.setValue(new z8.d0_2(primary2, secondary2, ((z8.e0_2) state2.getValue()).f(), timeValue2, (Set) this.x));
                }
                return unit;
            case 24:
                c(((Number) obj).intValue());
                return unit;
            case 26:
                uc.a0_2.z((a1_2) obj, "$this$$receiver");
                // The keyboard controller may be null, in which case only the navigation runs.
                h1_2 keyboardController = (h1_2) this.x;
                if (keyboardController != null) {
                    ((o0_2) keyboardController.a.a).a(m0_2.HideKeyboard);
                }
                Context context3 = (Context) second;
                uc.a0_2.z(context3, "context");
                Intent homeIntent = new Intent(context3, HomeActivity.class);
                context3.startActivity(homeIntent);
                // Finishing the activity after starting HomeActivity removes it from the back
                // stack; a non-Activity context only starts the new screen.
                if (context3 instanceof Activity) {
                    ((Activity) context3).finish();
                }
                return unit;
            case 27:
                return a((l0.t0_2) obj);
            // Kinds without their own case, 8 and 9 among them, go to a just like 3, 7, 15 and 27.
            default:
                return a((l0.t0_2) obj);
        }
    }
}
