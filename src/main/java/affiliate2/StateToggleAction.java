/*
 * Zero-argument click action that updates one captured MutableState holding a Boolean, with
 * `variant` selecting the update. Most variants set a fixed true or false, several flip the
 * current value, and variants 26 to 28 go through `ComposeUtilsKt.setFlag`. Variant 20 also writes
 * false to the signed-in user's showTotalGainLoss node in the database. `invoke` sends every
 * variant to `performAction`, and the state is the only value shared between calls.
 */
package affiliate2;

import ad.DatabaseClient;
import ad.DatabaseReference;

import app.bmi.BmiScreenKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.survey.ComposeUtilsKt;

import core.Unit;

import database.DatabasePath;
import database.Repo;
import database.RepoManager;

import functions.ClickAction;

import id.PathValidator;

import java.util.List;

import lambdas.FunctionBase;

import app.metrics.model.SyveVioUiModel;

import model.DatabaseRoot;

import paths.PathHelper;

import app.reminders3.ReminderComponents;

import runtime.MutableState;

public final class StateToggleAction extends FunctionBase implements ClickAction {
    /**
     * Cases 0 to 28 each have their own branch in `performAction`. Any other value, negatives
     * included, falls to the default branch, which flips the state.
     */
    public final int variant;
    public final MutableState $state;

    /**
     * The caller picks the variant; nothing checks that it is in range.
     */
    public StateToggleAction(MutableState state, int variant) {
        super(0);
        this.variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, including default, just calls `performAction`, so new behaviour only needs
        // a case there.
        switch (this.variant) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            case 4:
                performAction();
                return unit;
            case 5:
                performAction();
                return unit;
            case 6:
                performAction();
                return unit;
            case 7:
                performAction();
                return unit;
            case 8:
                performAction();
                return unit;
            case 9:
                performAction();
                return unit;
            case 10:
                performAction();
                return unit;
            case 11:
                performAction();
                return unit;
            case 12:
                performAction();
                return unit;
            case 13:
                performAction();
                return unit;
            case 14:
                performAction();
                return unit;
            case 15:
                performAction();
                return unit;
            case 16:
                performAction();
                return unit;
            case 17:
                performAction();
                return unit;
            case 18:
                performAction();
                return unit;
            case 19:
                performAction();
                return unit;
            case 20:
                performAction();
                return unit;
            case 21:
                performAction();
                return unit;
            case 22:
                performAction();
                return unit;
            case 23:
                performAction();
                return unit;
            case 24:
                performAction();
                return unit;
            case 25:
                performAction();
                return unit;
            case 26:
                performAction();
                return unit;
            case 27:
                performAction();
                return unit;
            case 28:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        switch (this.variant) {
            case 0:
                // Constant-setting variants are idempotent: repeated clicks leave the state at the
                // same value.
                this.$state.setValue(Boolean.FALSE);
                return;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 2:
                {
                    MutableState state = this.$state;
                    // Flipping unboxes the current value, so a null state value throws
                    // NullPointerException and a non-Boolean throws ClassCastException. For
                    // example, true becomes false.
                    state.setValue(!(Boolean) state.getValue());
                    return;
                }
            case 3:
                {
                    MutableState state = this.$state;
                    state.setValue(!(Boolean) state.getValue());
                    return;
                }
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 5:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 7:
                {
                    MutableState state = this.$state;
                    SyveVioUiModel metric = BmiScreenKt.defaultMetric;
                    // Variant 7 sets true and variant 8 sets false; they are the only pair here
                    // that assign opposite constants in adjacent cases.
                    state.setValue(Boolean.TRUE);
                    return;
                }
            case 8:
                {
                    MutableState state = this.$state;
                    SyveVioUiModel metric = BmiScreenKt.defaultMetric;
                    state.setValue(Boolean.FALSE);
                    return;
                }
            case 9:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 11:
                this.$state.setValue(Boolean.TRUE);
                return;
            case 12:
                this.$state.setValue(Boolean.TRUE);
                return;
            case 13:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 14:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 15:
                this.$state.setValue(Boolean.TRUE);
                return;
            case 16:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                return;
            case 18:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 19:
                this.$state.setValue(Boolean.FALSE);
                return;
            case 20:
                {
                    MutableState state = this.$state;
                    // The state is cleared before any database work, so the UI updates even when
                    // no user is signed in.
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    FirebaseUser currentUser = FirebaseAuth.getInstance().f;
                    DatabaseReference databaseReference;
                    // With no current user the reference stays null, and only the local state
                    // changes.
                    if (currentUser != null) {
                        // Persist the flag under users/<uid>/showTotalGainLoss
                        DatabaseClient client = DatabaseClient.getInstance();
                        // The repo is created lazily while holding the client's monitor, so
                        // concurrent first calls share a single repo.
                        synchronized (client) {
                            if (client.repo == null) {
                                client.config.getClass();
                                client.repo = RepoManager.createRepo(client.repoInfo, client.config);
                            }
                        }
                        DatabasePath usersPath = PathHelper.pathOf("users", "users");
                        Repo repo = client.repo;
                        DatabaseRoot empty = DatabaseRoot.EMPTY;
                        String uid = ((zzx) currentUser).x.w;
                        // A null uid throws here, with the `child()` message, before any path is
                        // built or any value is written.
                        if (uid == null) {
                            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                        }
                        // The uid is checked against root-path rules only when the base path is
                        // empty, and against ordinary path rules otherwise.
                        if (usersPath.isEmpty()) {
                            PathValidator.validateRootPathString(uid);
                        } else {
                            PathValidator.validatePathString(uid);
                        }
                        DatabasePath userPath = PathHelper.appendChild(uid, usersPath);
                        // The reference is bound to the repo created above, and the leaf key
                        // "showTotalGainLoss" is appended last.
                        databaseReference = new DatabaseReference(repo, userPath).child("showTotalGainLoss");
                    } else {
                        databaseReference = null;
                    }
                    if (databaseReference != null) {
                        // The same `Boolean.FALSE` goes to the database and the local state, so
                        // both agree after a signed-in click.
                        databaseReference.setValue(value);
                    }
                    return;
                }
            case 21:
                {
                    Boolean value = Boolean.FALSE;
                    this.$state.setValue(value);
                    return;
                }
            case 22:
                {
                    List weekDays = ReminderComponents.weekDays;
                    MutableState state = this.$state;
                    // Variants 22 and 24 flip the state, while 23 and 25 always clear it.
                    state.setValue(!(Boolean) state.getValue());
                    return;
                }
            case 23:
                {
                    MutableState state = this.$state;
                    List weekDays = ReminderComponents.weekDays;
                    state.setValue(Boolean.FALSE);
                    return;
                }
            case 24:
                {
                    List weekDays = ReminderComponents.weekDays;
                    MutableState state = this.$state;
                    state.setValue(!(Boolean) state.getValue());
                    return;
                }
            case 25:
                {
                    MutableState state = this.$state;
                    List weekDays = ReminderComponents.weekDays;
                    state.setValue(Boolean.FALSE);
                    return;
                }
            case 26:
                // Variants 26 and 27 set the flag to true through `setFlag`, and 28 sets it to
                // false, instead of calling `setValue` directly.
                ComposeUtilsKt.setFlag(this.$state, true);
                return;
            case 27:
                ComposeUtilsKt.setFlag(this.$state, true);
                return;
            case 28:
                ComposeUtilsKt.setFlag(this.$state, false);
                return;
            default:
                {
                    MutableState state = this.$state;
                    // The default branch flips the state like cases 2 and 3, with the same
                    // unboxing rules.
                    state.setValue(!(Boolean) state.getValue());
                    return;
                }
        }
    }
}
