/*
 * Applies loaded settings to the settings screen, chosen by type. Type 0 takes a BodyFatMethod and
 * checks the matching radio button, and also writes "NAVY" for the user when the value is null or
 * unknown. Any other type takes a Boolean for the show-total-gain-loss switch, writes true when
 * the value is null, and sets the switch while its listener is detached. Every write goes under
 * users/<uid>, and every UI step requires the activity binding.
 */
package app.height;

import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.binding.SettingsLayoutBinding;
import app.lorritra.BodyFatMethod;
import app.database.DatabasePaths;
import app.layout.GalleryGroupBinding;

import uc.a0_2;

public final class SettingsStateHandler extends mh.l_2 implements lh.k_2 {
    public final int type;
    public final SettingsActivity activity;

    public SettingsStateHandler(SettingsActivity activity, int type) {
        // Passes 1 to the mh.l_2 constructor, the same value used to build
        // MeasurementToHeightMapper.INSTANCE, which matches invoke taking a single argument.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * The case numbers from BodyFatMethodWhenMappings choose the button: 1 checks radioNavy, 2
     * checks radioCaliper and 3 checks radioManual. A null method gives -1 and an ordinal past 2
     * gives 0, and both take the fallback branch.
     */
    private void applyMeasureSelection(BodyFatMethod bodyFatMethod) {
        int mapped;
        if (bodyFatMethod == null) {
            mapped = -1;
        } else {
            mapped = BodyFatMethodWhenMappings.$EnumSwitchMapping$0[bodyFatMethod.ordinal()];
        }
        SettingsActivity settingsActivity = this.activity;
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped != 3) {
                    // No known method stored: fall back to NAVY.
                    FirebaseUser user = FirebaseAuth.getInstance().f;
                    // Without a signed-in user nothing is stored, but radioNavy is still checked
                    // further down.
                    ad.g_2 ref;
                    if (user != null) {
                        ad.i_2 database = ad.i_2.a();
                        // c is created from b and a only while it is still null, and the check
                        // runs under the database lock.
                        synchronized (database) {
                            if (database.c == null) {
                                database.c = fd.t_2.a(database.b, database.a);
                            }
                        }
                        fd.h_2 usersPath = DatabasePaths.rootPath("users", "users");
                        fd.r_2 repo = database.c;
                        // A null uid throws NullPointerException with this message before any
                        // further path is built.
                        String uid = ((zzx) user).x.w;
                        if (uid == null) {
                            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                        }
                        if (usersPath.isEmpty()) {
                            id.n_2.b(uid);
                        } else {
                            id.n_2.a(uid);
                        }
                        fd.h_2 userPath = DatabasePaths.childPath(uid, usersPath);
                        // Here the BodyFatCalcMethod child is passed to m on the user's reference,
                        // instead of being built with DatabasePaths.childPath as in the other
                        // writes.
                        ref = new ad.g_2(repo, userPath).m("BodyFatCalcMethod");
                    } else {
                        ref = null;
                    }
                    if (ref != null) {
                        // Writing "NAVY" makes the stored value agree with the radio button that
                        // is checked next.
                        ref.q("NAVY", null);
                    }
                    // If the radio group has a type 1 SettingsRadioChangeListener attached,
                    // checking a button here also stores that button's method string for the user.
                    GalleryGroupBinding binding = settingsActivity.binding;
                    // A missing binding calls a0_2.z0 with "binding" and then throws
                    // NullPointerException. Every binding check below behaves the same way.
                    if (binding == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding.content).radioNavy.setChecked(true);
                } else {
                    GalleryGroupBinding binding = settingsActivity.binding;
                    if (binding == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding.content).radioManual.setChecked(true);
                }
            } else {
                GalleryGroupBinding binding = settingsActivity.binding;
                if (binding == null) {
                    a0_2.z0("binding");
                    throw null;
                }
                ((SettingsLayoutBinding) binding.content).radioCaliper.setChecked(true);
            }
        } else {
            GalleryGroupBinding binding = settingsActivity.binding;
            if (binding == null) {
                a0_2.z0("binding");
                throw null;
            }
            ((SettingsLayoutBinding) binding.content).radioNavy.setChecked(true);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 may receive null, which applyMeasureSelection sends to its NAVY fallback.
                applyMeasureSelection((BodyFatMethod) obj);
                return zg.p_2.a;
            default:
                {
                    // The cast accepts null; any other non-Boolean value throws
                    // ClassCastException.
                    Boolean bool = (Boolean) obj;
                    // An unset flag defaults to true.
                    if (bool == null) {
                        FirebaseUser user = FirebaseAuth.getInstance().f;
                        ad.g_2 ref;
                        if (user != null) {
                            ad.i_2 database = ad.i_2.a();
                            synchronized (database) {
                                if (database.c == null) {
                                    database.c = fd.t_2.a(database.b, database.a);
                                }
                            }
                            fd.h_2 usersPath = DatabasePaths.rootPath("users", "users");
                            fd.r_2 repo = database.c;
                            String uid = ((zzx) user).x.w;
                            if (uid == null) {
                                throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                            }
                            if (usersPath.isEmpty()) {
                                id.n_2.b(uid);
                            } else {
                                id.n_2.a(uid);
                            }
                            fd.h_2 userPath = DatabasePaths.childPath(uid, usersPath);
                            if (userPath.isEmpty()) {
                                id.n_2.b("showTotalGainLoss");
                            } else {
                                id.n_2.a("showTotalGainLoss");
                            }
                            fd.h_2 flagPath = DatabasePaths.childPath("showTotalGainLoss", userPath);
                            // p receives Boolean.TRUE at users/<uid>/showTotalGainLoss. With no
                            // signed-in user nothing is written, and a null uid throws as in
                            // applyMeasureSelection.
                            ref = new ad.g_2(repo, flagPath);
                        } else {
                            ref = null;
                        }
                        if (ref != null) {
                            ref.p(Boolean.TRUE);
                        }
                    }
                    SettingsActivity settingsActivity = this.activity;
                    GalleryGroupBinding binding = settingsActivity.binding;
                    if (binding == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding.content).switchShowTotalGainLoss.setOnCheckedChangeListener(null);
                    GalleryGroupBinding binding2 = settingsActivity.binding;
                    if (binding2 == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding2.content).switchShowTotalGainLoss.setChecked(a0_2.n(bool, Boolean.TRUE));
                    GalleryGroupBinding binding3 = settingsActivity.binding;
                    if (binding3 == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding3.content).switchShowTotalGainLoss
                            .setOnCheckedChangeListener(new SettingsCheckedChangeListener(settingsActivity, 3));
                    return zg.p_2.a;
                }
        }
    }
}
