/*
 * Compose UI pieces for editing a reminder: a row of day toggles labelled with each day name's
 * first letter, two dropdown pickers (one for an int, one for a RepeatInterval) that keep their
 * own expanded and selection state, an edit dialog that keeps its own copy of a ReminderSchedule
 * and resolves a string loader through Koin when none is given, and an Android TimePickerDialog
 * seeded from the schedule's hour and minute. Every method casts the composer to l0.z_2 and reads
 * a defaults bit mask to choose default arguments; the two pickers also build a dirty mask from
 * changed and per-argument checks to decide whether their body runs. Every method ends by handing
 * an object built from its own arguments to the scope returned by impl.s(), when that is non-null.
 */
package app.reminders3;

import android.app.TimePickerDialog;
import android.content.Context;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import com.talsaria.solbero.R;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;
import app.flow.transform.p3_2;
import app.flow.transform.q3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import l0.f1_2;
import l0.s1_2;
import l0.v2_2;

import app.actions.n1_2;
import app.actions.o1_2;

import app.recompose.a1_2;
import app.recompose.w0_2;

public abstract class ReminderComponents {
    /**
     * Boxed Integers 1 through 7 passed through bk.a0_2.O0; daySelector keys its toggles on
     * zero-based positions in days_array, not on these values.
     */
    public static final List weekDays = bk.a0_2.O0(new Integer[]{1, 2, 3, 4, 5, 6, 7});

    /**
     * Lays out one toggle per entry of the days_array resource in a row; a toggle counts as
     * selected when selectedValues holds its zero-based Integer position, and tapping it hands an
     * x6.a_2 built from that position and onItemClicked to the click modifier.
     */
    public static final void daySelector(Set selectedValues, lh.k_2 onItemClicked, x0.o_2 modifier, l0.k_2 composer,
            int changed, int defaults) {
        uc.a0_2.z(selectedValues, "selectedValues");
        uc.a0_2.z(onItemClicked, "onItemClicked");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(2089135786);
        x0.l_2 companion = x0.l_2.w;
        x0.o_2 modifier1;
        // Value 4 in defaults means no modifier was supplied, so the x0.l_2.w companion is used
        // instead.
        if ((defaults & 4) != 0) {
            modifier1 = companion;
        } else {
            modifier1 = modifier;
        }
        // Moves bits 7 to 9 of changed down to bits 1 to 3: for example changed 0x180 gives 0x180
        // >> 6 = 6, and 6 & 0xe = 6.
        int rowChanged = changed >> 6 & 0xe;
        impl.V(693286680);
        p1.i0 measurePolicy = w0_2.a(y.l_2.a, x0.a_2.D, impl);
        impl.V(-1323940314);
        n2.b_2 density = (n2.b_2) impl.k(g1_2.e);
        n2.j_2 layoutDirection = (n2.j_2) impl.k(g1_2.k);
        l2_2 viewConfiguration = (l2_2) impl.k(g1_2.p);
        r1.m_2.q.getClass();
        r1.k_2 nodeConstructor = r1.l_2.b;
        s0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier1);
        // With rowChanged 6: 6 << 3 = 0x30, & 0x70 keeps 0x30, << 9 gives 0x6000, and & 0x1c00
        // clears it; for any rowChanged the shifted bits land at 13 to 15, outside 0x1c00, so
        // nodeChanged is always 6 and n1_2.l below receives 0.
        int nodeChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // The row is built only when impl.a is an l0.c_2; otherwise l0.a0_2.F() runs and the
        // method ends in an exception.
        if (!(impl.a instanceof l0.c_2)) {
            l0.a0_2.F();
            throw null;
        }
        impl.Y();
        // impl.L decides whether the node comes from nodeConstructor through impl.l or impl.i0 is
        // called; measure policy, density and layout direction are set through l0.a0_2.O in either
        // case.
        if (impl.L) {
            impl.l(nodeConstructor);
        } else {
            impl.i0();
        }
        impl.x = false;
        l0.a0_2.O(impl, measurePolicy, r1.l_2.e);
        l0.a0_2.O(impl, density, r1.l_2.d);
        l0.a0_2.O(impl, layoutDirection, r1.l_2.f);
        n1_2.l(nodeChanged >> 3 & 0x70, skippableUpdate, q8.o_2.t(impl, viewConfiguration, r1.l_2.g, impl), impl,
                2058660585);
        // Labels come from the days_array string resource, so the toggle count and order follow
        // that array.
        String[] stringArray = th.a0_2.c1(impl).getStringArray(R.array.days_array);
        uc.a0_2.y(stringArray, "resources.getStringArray(id)");
        // First letter of each day name, used as the toggle label
        ArrayList dayInitials = new ArrayList<>(stringArray.length);
        for (String day : stringArray) {
            char[] chars = day.toCharArray();
            uc.a0_2.y(chars, "this as java.lang.String).toCharArray()");
            // An empty string in days_array has no first letter, so it aborts the whole row with
            // NoSuchElementException.
            if (chars.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            dayInitials.add(Character.valueOf(chars[0]));
        }
        impl.V(-1911321397);
        int index = 0;
        for (Object item : dayInitials) {
            int nextIndex = index + 1;
            // index starts at 0 and grows by one per item, so it can only turn negative after int
            // overflow; that branch calls bk.a0_2.l1 and ends in an exception.
            if (index < 0) {
                bk.a0_2.l1();
                throw null;
            }
            char initial = (Character) item;
            // Membership is tested with the zero-based position boxed to Integer: with
            // selectedValues {0, 2}, the first and third entries of days_array show as selected.
            boolean selected = selectedValues.contains(index);
            d0.a_2 shape = ((p3_2) impl.k(q3_2.a)).a;
            v.s_2 border = ye.s_2.e(dc.a_2.H(impl).d(), 1);
            long backgroundColor;
            // Selection swaps the two theme colours from dc.a_2.H: selected toggles get d() as
            // background and h() as content, unselected ones the reverse, while the border always
            // uses d() with width 1.
            if (selected) {
                impl.V(-2116816964);
                backgroundColor = dc.a_2.H(impl).d();
            } else {
                impl.V(-2116816928);
                backgroundColor = dc.a_2.H(impl).h();
            }
            impl.q(false);
            long contentColor;
            if (selected) {
                impl.V(-2116816851);
                contentColor = dc.a_2.H(impl).h();
            } else {
                impl.V(-2116816817);
                contentColor = dc.a_2.H(impl).d();
            }
            impl.q(false);
            x0.o_2 itemModifier = a1_2.d(th.a0_2.V0(companion, 4, 0.0F, 2), 24, 0.0F, 2);
            Integer key = index;
            impl.V(511388516);
            // The click handler is cached and rebuilt only when impl.e returns true for
            // onItemClicked or for this item's index, or when the slot still holds l0.j_2.w, so
            // each toggle's handler stays bound to its own position.
            boolean callbackChanged = impl.e(onItemClicked);
            boolean invalid = impl.e(key) | callbackChanged;
            Object onClick = impl.A();
            if (invalid || onClick == l0.j_2.w) {
                onClick = new x6.a_2(index, 1, onItemClicked);
                impl.g0(onClick);
            }
            impl.q(false);
            v6.a_2.o(bk.a0_2.K(itemModifier, false, (lh.a_2) onClick, 7), shape, backgroundColor, contentColor, border,
                    0.0F, th.a0_2.N(impl, 1757096011, new CharLabel(initial)), impl, 1572864, 32);
            index = nextIndex;
        }
        q8.o_2.w(impl, false, false, true, false);
        impl.q(false);
        // The restart object carries modifier1, with the default already substituted, alongside
        // the original changed and defaults.
        s1_2 restartScope = impl.s();
        if (restartScope != null) {
            restartScope.d = new a0.u_2(selectedValues, onItemClicked, modifier1, changed, defaults, 11);
        }
    }

    /**
     * Shows the held number with a trailing icon inside a bordered, clickable row; clicking runs
     * the handler from n1_2.k with code 22, and the dropdown built from DropdownMenuContent mode 0
     * receives expanded, the held value and onItemSelected.
     */
    public static final void intervalPicker(int initialValue, lh.k_2 onItemSelected, x0.o_2 modifier,
            l0.k_2 composer, int changed, int defaults) {
        uc.a0_2.z(onItemSelected, "onItemSelected");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(186967276);
        int dirty;
        // Per argument, dirty gains 6, 0x30 or 0x180 when defaults marks it; otherwise 4, 32 or
        // 256 when impl.c, impl.g or impl.e returns true and 2, 16 or 128 when false; arguments
        // whose changed bits are already set keep them.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.c(initialValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.g(onItemSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        x0.o_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier1 = modifier;
            dirty |= impl.e(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        // With every check returning false, dirty holds 2 | 16 | 128 = 146, which the 0x2db mask
        // keeps whole; if initialValue's check returns true (4 instead of 2) dirty is 148, masked
        // to 144, so the body runs instead of impl.P().
        if ((dirty & 0x2db) == 146 && impl.x()) {
            impl.P();
        } else {
            x0.l_2 companion = x0.l_2.w;
            if (modifierDefault != 0) {
                modifier1 = companion;
            }
            impl.V(-492369756);
            Object expandedSlot = impl.A();
            he.e_2 empty = l0.j_2.w;
            v2_2 policy = v2_2.a;
            // Both states are created only while their slot holds l0.j_2.w, so expanded starts
            // false once and a later initialValue does not replace the value already held.
            if (expandedSlot == empty) {
                expandedSlot = l0.a0_2.H(Boolean.FALSE, policy);
                impl.g0(expandedSlot);
            }
            impl.q(false);
            f1_2 expanded = (f1_2) expandedSlot;
            impl.V(-492369756);
            Object valueSlot = impl.A();
            if (valueSlot == empty) {
                valueSlot = l0.a0_2.H(initialValue, policy);
                impl.g0(valueSlot);
            }
            impl.q(false);
            f1_2 selectedValue = (f1_2) valueSlot;
            impl.V(1157296644);
            boolean expandedChanged = impl.e(expanded);
            Object openSlot = impl.A();
            // The open handler is rebuilt when impl.e returns true for expanded or the slot is
            // empty; the dismiss handler below follows the same rule with code 23.
            Object onOpen = expandedChanged || openSlot == empty ? n1_2.k(expanded, 22, impl) : openSlot;
            impl.q(false);
            x0.o_2 boxModifier = k1.c_2.U(bk.a0_2.K(modifier1, false, (lh.a_2) onOpen, 7), 1,
                    ((g0.a0_2) impl.k(g0.c0_2.a)).d(), ((p3_2) impl.k(q3_2.a)).b);
            y.d_2 arrangement = y.l_2.h;
            x0.f_2 alignment = x0.a_2.E;
            impl.V(693286680);
            p1.i0 measurePolicy = w0_2.a(arrangement, alignment, impl);
            impl.V(-1323940314);
            n2.b_2 density = (n2.b_2) impl.k(g1_2.e);
            n2.j_2 layoutDirection = (n2.j_2) impl.k(g1_2.k);
            l2_2 viewConfiguration = (l2_2) impl.k(g1_2.p);
            r1.m_2.q.getClass();
            r1.k_2 nodeConstructor = r1.l_2.b;
            s0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(boxModifier);
            if (!(impl.a instanceof l0.c_2)) {
                l0.a0_2.F();
                throw null;
            }
            impl.Y();
            if (impl.L) {
                impl.l(nodeConstructor);
            } else {
                impl.i0();
            }
            impl.x = false;
            l0.a0_2.O(impl, measurePolicy, r1.l_2.e);
            l0.a0_2.O(impl, density, r1.l_2.d);
            l0.a0_2.O(impl, layoutDirection, r1.l_2.f);
            n1_2.l(0, skippableUpdate, q8.o_2.t(impl, viewConfiguration, r1.l_2.g, impl), impl, 2058660585);
            // The label reads the held state value, not the initialValue argument.
            String text = String.valueOf(((Number) selectedValue.getValue()).intValue());
            float padding = 4;
            j7_2.b(text, th.a0_2.X0(companion, 8, padding, 0.0F, padding, 4), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068);
            f2_2.b(bc.a_2.G(), "", null, 0L, impl, 48, 12);
            boolean isExpanded = (Boolean) expanded.getValue();
            impl.V(1157296644);
            boolean expandedChanged2 = impl.e(expanded);
            Object dismissSlot = impl.A();
            Object onDismiss = expandedChanged2 || dismissSlot == empty ? n1_2.k(expanded, 23, impl) : dismissSlot;
            impl.q(false);
            v6.a_2.h(isExpanded, (lh.a_2) onDismiss, null, 0L, null,
                    th.a0_2.N(impl, -1974594730, new DropdownMenuContent(0, expanded, selectedValue, onItemSelected)),
                    impl, 196608, 28);
            q8.o_2.w(impl, false, true, false, false);
        }
        // When impl.P() ran instead of the body, modifier1 is still the raw modifier argument;
        // otherwise it may already be the companion.
        s1_2 restartScope = impl.s();
        if (restartScope != null) {
            restartScope.d = new IntervalPickerRestart(initialValue, onItemSelected, modifier1, changed, defaults);
        }
    }

    /**
     * Opens a dialog through dc.a_2.d whose content, b7.o_2, receives the modifier, the held model
     * state, the loader, the default days, the callbacks and dirty; onDismissRequest is also
     * passed straight to dc.a_2.d.
     */
    public static final void reminderEditDialog(ReminderSchedule model, Set defaultDaysOfWeek,
            lh.a_2 onDismissRequest, lh.k_2 onSaveClicked, lh.k_2 onDeleteClicked, x0.o_2 modifier,
            x6.o_2 stringLoader, l0.k_2 composer, int changed, int defaults) {
        uc.a0_2.z(model, "model");
        uc.a0_2.z(defaultDaysOfWeek, "defaultDaysOfWeek");
        uc.a0_2.z(onDismissRequest, "onDismissRequest");
        uc.a0_2.z(onSaveClicked, "onSaveClicked");
        uc.a0_2.z(onDeleteClicked, "onDeleteClicked");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-1610174454);
        x0.o_2 modifier1;
        // Value 0x20 in defaults selects the companion modifier, and value 0x40 below selects a
        // loader resolved through Koin instead of stringLoader.
        if ((defaults & 0x20) != 0) {
            modifier1 = x0.l_2.w;
        } else {
            modifier1 = modifier;
        }
        int loaderDefault = defaults & 0x40;
        he.e_2 empty = l0.j_2.w;
        x6.o_2 loader;
        int dirty;
        if (loaderDefault != 0) {
            // No loader passed in: resolve it from the running Koin application
            impl.V(-909571169);
            pe.u_2 koinApplication = gl.a_2.b;
            // Koin must be started before the first run with a defaulted loader, or this throws
            // IllegalStateException.
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            pl.b_2 koinScope = ((ol.a_2) koinApplication.w).d;
            impl.V(-3686552);
            boolean invalid = impl.e(null) | impl.e(null);
            Object loaderSlot = impl.A();
            // The resolved loader is kept in the slot, so the Koin lookup for x6.o_2 runs again
            // only when the slot holds l0.j_2.w or the key checks return true.
            if (invalid || loaderSlot == empty) {
                loaderSlot = koinScope.a(null, mh.y_2.a.b(x6.o_2.class), null);
                impl.g0(loaderSlot);
            }
            impl.q(false);
            impl.q(false);
            loader = (x6.o_2) loaderSlot;
            // Clearing 0x380000 drops bits 19 to 21 of changed: changed 0x380006 becomes dirty 6.
            dirty = changed & ~0x380000;
        } else {
            loader = stringLoader;
            dirty = changed;
        }
        impl.V(-492369756);
        Object modelSlot = impl.A();
        // The model is wrapped in state only on the first run; later calls with a different model
        // keep the held copy.
        if (modelSlot == empty) {
            modelSlot = l0.a0_2.H(model, v2_2.a);
            impl.g0(modelSlot);
        }
        impl.q(false);
        f1_2 modelState = (f1_2) modelSlot;
        // The mask moves bits 7 to 9 of dirty to bits 1 to 3 and adds 0x1b0: dirty 0x100 gives
        // 0x100 >> 6 = 4, 4 & 0xe = 4, and 4 | 0x1b0 = 0x1b4.
        dc.a_2.d(onDismissRequest, new p2.u_2(true, true, p2.b0_2.Inherit, false, true),
                th.a0_2.N(impl, 492338515,
                new b7.o_2(modifier1, modelState, loader, defaultDaysOfWeek, onDismissRequest, dirty, onDeleteClicked,
                        onSaveClicked)), impl,
                dirty >> 6 & 0xe | 0x1b0, 0);
        s1_2 restartScope = impl.s();
        if (restartScope != null) {
            restartScope.d = new q8.r_2(model, defaultDaysOfWeek, onDismissRequest, onSaveClicked, onDeleteClicked,
                    modifier1, loader, changed, defaults);
        }
    }

    /**
     * Builds an Android TimePickerDialog at the schedule's hour and minute with a 12-hour clock
     * and passes it, wrapped in o2.f_2, to v6.a_2.l with content from o1_2 that gets the schedule
     * and resourceLoader.
     */
    public static final void timePickerDialog(ReminderSchedule reminderDisplayModel, lh.n_2 onTimeSet,
            x6.o_2 resourceLoader, x0.o_2 modifier, l0.k_2 composer, int changed, int defaults) {
        uc.a0_2.z(reminderDisplayModel, "reminderDisplayModel");
        uc.a0_2.z(onTimeSet, "onTimeSet");
        uc.a0_2.z(resourceLoader, "resourceLoader");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-1858951309);
        x0.o_2 modifier1;
        if ((defaults & 8) != 0) {
            modifier1 = x0.l_2.w;
        } else {
            modifier1 = modifier;
        }
        Context context = (Context) impl.k(androidx.compose.ui.platform.q0_2.b);
        impl.V(1157296644);
        boolean callbackChanged = impl.e(onTimeSet);
        Object callbackSlot = impl.A();
        // Only the t.g_2 wrapper around onTimeSet is cached, rebuilt when impl.e returns true for
        // onTimeSet or the slot is empty; TimePickerCallback wraps it as the dialog's listener.
        if (callbackChanged || callbackSlot == l0.j_2.w) {
            callbackSlot = new t.g_2(onTimeSet, 17);
            impl.g0(callbackSlot);
        }
        impl.q(false);
        lh.o_2 timeSetCallback = (lh.o_2) callbackSlot;
        TimePickerCallback listener = new TimePickerCallback(timeSetCallback);
        int hour = reminderDisplayModel.getHour();
        int minute = reminderDisplayModel.getMinute();
        // A new dialog and listener are created on every run, so the hour and minute always match
        // the schedule passed this time.
        TimePickerDialog dialog = new TimePickerDialog(context, listener, hour, minute, false);
        // The mask moves bits 10 to 12 of changed to bits 4 to 6 and sets 0x30000000: changed
        // 0x1c00 gives 0x70, so 0x30000070 is passed.
        v6.a_2.l(new o2.f_2(dialog, 14), modifier1,
                th.a0_2.N(impl, 48270913, new o1_2(11, reminderDisplayModel, resourceLoader)),
                impl, changed >> 6 & 0x70 | 0x30000000);
        s1_2 restartScope = impl.s();
        if (restartScope != null) {
            restartScope.d = new t.i0(reminderDisplayModel, onTimeSet, resourceLoader, modifier1, changed, defaults, 11);
        }
    }

    /**
     * Same structure as intervalPicker but holds a RepeatInterval, spreads the row with y.l_2.g
     * and uses DropdownMenuContent mode 1 with handler codes 24 and 25.
     */
    public static final void intervalSelector(RepeatInterval initialInterval, lh.k_2 onItemSelected,
            x0.o_2 modifier, l0.k_2 composer, int changed, int defaults) {
        uc.a0_2.z(initialInterval, "initialInterval");
        uc.a0_2.z(onItemSelected, "onItemSelected");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(192995787);
        int dirty;
        // Masks follow intervalPicker, except that initialInterval is checked with impl.e instead
        // of impl.c; 146 after the 0x2db mask again means all three checks returned false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.e(initialInterval) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.g(onItemSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        x0.o_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier1 = modifier;
            dirty |= impl.e(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x2db) == 146 && impl.x()) {
            impl.P();
        } else {
            x0.l_2 companion = x0.l_2.w;
            if (modifierDefault != 0) {
                modifier1 = companion;
            }
            impl.V(-492369756);
            Object expandedSlot = impl.A();
            he.e_2 empty = l0.j_2.w;
            v2_2 policy = v2_2.a;
            if (expandedSlot == empty) {
                expandedSlot = l0.a0_2.H(Boolean.FALSE, policy);
                impl.g0(expandedSlot);
            }
            impl.q(false);
            f1_2 expanded = (f1_2) expandedSlot;
            impl.V(-492369756);
            Object intervalSlot = impl.A();
            // Created once from initialInterval; later initialInterval values do not replace the
            // held interval.
            if (intervalSlot == empty) {
                intervalSlot = l0.a0_2.H(initialInterval, policy);
                impl.g0(intervalSlot);
            }
            impl.q(false);
            f1_2 selectedInterval = (f1_2) intervalSlot;
            impl.V(1157296644);
            boolean expandedChanged = impl.e(expanded);
            Object openSlot = impl.A();
            Object onOpen = expandedChanged || openSlot == empty ? n1_2.k(expanded, 24, impl) : openSlot;
            impl.q(false);
            x0.o_2 boxModifier = k1.c_2.U(bk.a0_2.K(modifier1, false, (lh.a_2) onOpen, 7), 1,
                    ((g0.a0_2) impl.k(g0.c0_2.a)).d(), ((p3_2) impl.k(q3_2.a)).b);
            y.d_2 arrangement = y.l_2.g;
            x0.f_2 alignment = x0.a_2.E;
            impl.V(693286680);
            p1.i0 measurePolicy = w0_2.a(arrangement, alignment, impl);
            impl.V(-1323940314);
            n2.b_2 density = (n2.b_2) impl.k(g1_2.e);
            n2.j_2 layoutDirection = (n2.j_2) impl.k(g1_2.k);
            l2_2 viewConfiguration = (l2_2) impl.k(g1_2.p);
            r1.m_2.q.getClass();
            r1.k_2 nodeConstructor = r1.l_2.b;
            s0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(boxModifier);
            if (!(impl.a instanceof l0.c_2)) {
                l0.a0_2.F();
                throw null;
            }
            impl.Y();
            if (impl.L) {
                impl.l(nodeConstructor);
            } else {
                impl.i0();
            }
            impl.x = false;
            l0.a0_2.O(impl, measurePolicy, r1.l_2.e);
            l0.a0_2.O(impl, density, r1.l_2.d);
            l0.a0_2.O(impl, layoutDirection, r1.l_2.f);
            n1_2.l(0, skippableUpdate, q8.o_2.t(impl, viewConfiguration, r1.l_2.g, impl), impl, 2058660585);
            // The label comes from the held interval's unitRes through bk.a0_2.k1, so it follows
            // the current selection rather than initialInterval.
            String text = bk.a0_2.k1(((RepeatInterval) selectedInterval.getValue()).unitRes, impl);
            float padding = 4;
            x0.o_2 textModifier = th.a0_2.W0(companion, 8, padding, padding, padding);
            uc.a0_2.z(textModifier, "<this>");
            // The weight is the constant 1.0, so this check never throws; the text modifier then
            // gets y.h0(true) appended through I.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            j7_2.b(text, textModifier.I(new y.h0(true)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, impl, 0, 0, 131068);
            f2_2.b(bc.a_2.G(), "", null, 0L, impl, 48, 12);
            boolean isExpanded = (Boolean) expanded.getValue();
            impl.V(1157296644);
            boolean expandedChanged2 = impl.e(expanded);
            Object dismissSlot = impl.A();
            Object onDismiss = expandedChanged2 || dismissSlot == empty ? n1_2.k(expanded, 25, impl) : dismissSlot;
            impl.q(false);
            v6.a_2.h(isExpanded, (lh.a_2) onDismiss, null, 0L, null,
                    th.a0_2.N(impl, -1761087583,
                            new DropdownMenuContent(1, expanded, selectedInterval, onItemSelected)),
                    impl, 196608, 28);
            q8.o_2.w(impl, false, true, false, false);
        }
        s1_2 restartScope = impl.s();
        if (restartScope != null) {
            // As in intervalPicker, the stored modifier1 is the companion only when the body ran
            // with value 4 set in defaults.
            restartScope.d = new a0.u_2(initialInterval, onItemSelected, modifier1, changed, defaults, 12);
        }
    }
}
