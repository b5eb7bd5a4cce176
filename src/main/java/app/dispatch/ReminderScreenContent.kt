/*
 * Packs four composable bodies into one object of type (l0.k_2, Int) -> Unit. Each secondary
 * constructor fixes variant and stores its arguments in the shared subject, key, callback, second,
 * third and fourth slots. invoke passes straight to compose, which switches on variant and casts
 * those slots back to the types its constructor took. Variants 1 and 3 forward the slots to a
 * single call. Variant 0 keeps transition specs, an exit spec and a marker across passes before
 * calling ye.s_2.c, and variant 2 lays out the reminder editor column.
 */
package app.dispatch

import androidx.compose.ui.platform.l2_2
import app.reminders3.ReminderButtonContent
import app.reminders3.ReminderComponents
import app.reminders3.ReminderDisplayModel
import app.reminders3.WeeklyReminder
import com.talsaria.solbero.R
import app.flow.transform.j7_2
import l0.j2_2
import l0.t2_2
import u.r1_2
import app.actions.u1_2

/**
 * Composable body shared by several call sites; [variant] selects which one is drawn.
 */
class ReminderScreenContent private constructor(
    val variant: Int,
    val subject: Any?,
    val key: Any?,
    val callback: Function<*>,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
) : (l0.k_2, Int) -> Unit {

    /**
     * Builds variant 3, the else branch of compose: item goes to subject, label to key, onChange
     * to callback, onConfirm to second, onDismiss to third and options to fourth.
     */
    constructor(
        item: c9.f_2,
        label: String,
        onChange: Function2<*, *, *>,
        onConfirm: Function2<*, *, *>,
        onDismiss: Function0<*>,
        options: x6.n_2,
        changed: Int,
    ) : this(3, item, label, onChange, onConfirm, onDismiss, options, changed)

    /**
     * Builds variant 2, the editor. The slot order differs from the parameter order: onDelete goes
     * to callback, choices to second, onCancel to third and onSave to fourth, so compose must read
     * them from those slots.
     */
    constructor(
        reminder: l0.f1_2,
        timeSettings: x6.o_2,
        choices: Set<*>,
        onCancel: Function0<*>,
        changed: Int,
        onDelete: Function1<*, *>,
        onSave: Function1<*, *>,
    ) : this(2, reminder, timeSettings, onDelete, choices, onCancel, onSave, changed)

    /**
     * Builds variant 0: transition goes to subject, state to key, specFactory to callback, scope
     * to second, content to third and extra to fourth.
     */
    constructor(
        transition: r1_2,
        state: Any?,
        changed: Int,
        specFactory: Function1<*, *>,
        scope: ContentScope,
        content: Function4<*, *, *, *>,
        extra: v0.u_2,
    ) : this(0, transition, state, specFactory, scope, content, extra, changed)

    /**
     * Builds variant 1. modifier is stored in key and visible in callback, which is the reverse of
     * their parameter order; compose reads them back from those slots.
     */
    constructor(
        transition: r1_2,
        visible: Function1<*, *>,
        modifier: x0.o_2,
        enter: EnterSpec,
        exit: ExitSpec,
        content: Function3<*, *, *, *>,
        changed: Int,
    ) : this(1, transition, modifier, visible, enter, exit, content, changed)

    /**
     * Casts every slot back to the type its constructor took, so a slot that holds the wrong type
     * fails with ClassCastException only once its branch runs.
     */
    fun compose(composer: l0.k_2, flags: Int) {
        // Each A() result is compared by identity with this value. A match means the value must be
        // computed and handed to g0.
        val empty = l0.j_2.w
        val zero = 0
        val modifier = x0.l_2.w
        when (variant) {
            0 -> {
                // If the flags masked with 0xb equal 2 and x() returns true, P() is called and
                // nothing else is drawn on this pass.
                if ((flags and 0xb) == 2) {
                    val skipping = composer as l0.z_2
                    if (skipping.x()) {
                        skipping.P()
                        return
                    }
                }
                // The cast lets specFactory be called with scope; the factory's result must be a
                // TransitionSpecs.
                @Suppress("UNCHECKED_CAST")
                val specFactory = callback as Function1<Any?, Any?>
                val scope = second as ContentScope
                val impl = composer as l0.z_2
                // specFactory runs only when A() still returns empty; on later passes the object
                // already given to g0 is reused.
                impl.V(-492369756)
                var rememberedSpecs = impl.A()
                if (rememberedSpecs === empty) {
                    rememberedSpecs = specFactory(scope) as TransitionSpecs
                    impl.g0(rememberedSpecs)
                }
                impl.q(false)
                val specs = rememberedSpecs as TransitionSpecs
                val transition = subject as r1_2
                // The comparison result is passed to e(), so the exit spec below is rebuilt
                // whenever it flips, not just on the first pass.
                val isTarget: Any = uc.a0_2.n(transition.c().c(), key)
                impl.V(1157296644)
                val targetChanged = impl.e(isTarget)
                var rememberedExit = impl.A()
                if (targetChanged || rememberedExit === empty) {
                    // Worked case: if transition.c().c() equals key, exit is ExitSpec.EMPTY;
                    // otherwise it is the exiting field of a fresh specFactory(scope) result, not
                    // of the specs held above.
                    rememberedExit = if (uc.a0_2.n(transition.c().c(), key)) {
                        ExitSpec.EMPTY
                    } else {
                        (specFactory(scope) as TransitionSpecs).exiting
                    }
                    impl.g0(rememberedExit)
                }
                impl.q(false)
                val exit = rememberedExit as ExitSpec
                impl.V(-492369756)
                var rememberedMarker = impl.A()
                val currentState: j2_2 = transition.c
                // The marker object is created once. Its isTarget field is set at creation and set
                // again on every pass, so the same instance follows the current state.
                if (rememberedMarker === empty) {
                    val matches = uc.a0_2.n(key, currentState.value)
                    val created = TargetMarker()
                    rememberedMarker = created
                    created.isTarget = matches
                    impl.g0(rememberedMarker)
                }
                impl.q(false)
                val marker = rememberedMarker as TargetMarker
                val enter = specs.entering
                // Wraps the base modifier with a ContentLayout built from the held specs, and the
                // marker is then added to the wrapped modifier.
                val laidOut = androidx.compose.ui.layout.a_2.h(modifier, ContentLayout(specs, 0))
                marker.isTarget = uc.a0_2.n(key, currentState.value)
                val childModifier = laidOut.I(marker)
                val state = key
                val matcher = StateMatcher(state, 0)
                val body = third as Function4<*, *, *, *>
                val parentChanged = changed
                val extra = fourth as v0.u_2
                // Receives the masked low bits of changed ORed with 0x30000. The content lambda is
                // wrapped with a ContentBody that keeps parentChanged, scope, state, extra and
                // body.
                ye.s_2.c(
                    transition, matcher, childModifier, enter, exit,
                    th.a0_2.N(composer, -1894897681, ContentBody(parentChanged, 0, scope, state, extra, body)),
                    composer,
                    (changed and 0xe) or 0x30000, 0,
                )
            }
            // Forwards the slots in the order ye.s_2.b takes them, with the lowest bit of changed
            // set.
            1 -> ye.s_2.b(
                subject as r1_2,
                callback as Function1<*, *>,
                key as x0.o_2,
                second as EnterSpec,
                third as ExitSpec,
                fourth as Function3<*, *, *, *>,
                composer,
                changed or 1,
            )
            // Lays out a padded column: a title, an interval row with a schedule picker, a day
            // selector only for weekly reminders, a time selector and a row of cancel, delete and
            // save buttons.
            2 -> {
                if ((flags and 0xb) == 2) {
                    val skipping = composer as l0.z_2
                    if (skipping.x()) {
                        skipping.P()
                        return
                    }
                }
                // 16f is the column padding and the size of every spacer between sections; 8f is
                // used for the title and the save button.
                val spacing = 16f
                val padded = th.a0_2.T0(modifier, spacing)
                val reminder = subject as l0.f1_2
                val timeSettings = key as x6.o_2
                val choices = second as Set<*>
                val onCancel = third as Function0<*>
                val onDelete = callback as Function1<*, *>
                val onSave = fourth as Function1<*, *>
                val impl = composer as l0.z_2

                // Column
                impl.V(-483455358)
                // The column, the interval row and the button row each repeat the same steps: a
                // policy, then density, direction and config read with k(), then the node setup.
                val columnPolicy = y.z_2.a(y.l_2.c, x0.a_2.G, impl)
                impl.V(-1323940314)
                val densityLocal: t2_2 = androidx.compose.ui.platform.g1_2.e
                val density = impl.k(densityLocal) as n2.b_2
                val directionLocal: t2_2 = androidx.compose.ui.platform.g1_2.k
                val direction = impl.k(directionLocal) as n2.j_2
                val configLocal: t2_2 = androidx.compose.ui.platform.g1_2.p
                val config = impl.k(configLocal) as l2_2
                val nodeFactory = r1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(padded)
                // Checked once and reused for all three nodes. When it is false, F() runs and a
                // NullPointerException is thrown before any node is set up.
                val hasApplier = impl.a is l0.c_2
                if (!hasApplier) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                // The policy, density and direction are passed through O with their setter keys
                // before content.u receives the config, in the same order for each node.
                impl.x = false
                val setPolicy = r1.l_2.e
                l0.a0_2.O(impl, columnPolicy, setPolicy)
                val setDensity = r1.l_2.d
                l0.a0_2.O(impl, density, setDensity)
                val setDirection = r1.l_2.f
                l0.a0_2.O(impl, direction, setDirection)
                val setConfig = r1.l_2.g
                columnContent.u(q8.o_2.t(impl, config, setConfig, impl), impl, zero)
                impl.V(2058660585)
                // The title text comes from the remind_me_every string resource and is drawn with
                // an 8f offset in the second spacing argument.
                val title = bk.a0_2.k1(R.string.remind_me_every, impl)
                val smallSpacing = 8f
                j7_2.b(
                    title, th.a0_2.X0(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068,
                )
                th.a0_2.t(y.a1_2.j(modifier, spacing), impl, 6)

                // Interval row
                impl.V(693286680)
                val rowArrangement = y.l_2.a
                val rowAlignment = x0.a_2.D
                val intervalRowPolicy = y.w0_2.a(rowArrangement, rowAlignment, impl)
                impl.V(-1323940314)
                val intervalRowDensity = impl.k(densityLocal) as n2.b_2
                val intervalRowDirection = impl.k(directionLocal) as n2.j_2
                val intervalRowConfig = impl.k(configLocal) as l2_2
                val intervalRowContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasApplier) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                impl.x = false
                l0.a0_2.O(impl, intervalRowPolicy, setPolicy)
                l0.a0_2.O(impl, intervalRowDensity, setDensity)
                l0.a0_2.O(impl, intervalRowDirection, setDirection)
                intervalRowContent.u(q8.o_2.t(impl, intervalRowConfig, setConfig, impl), impl, zero)
                impl.V(2058660585)
                val options: List<*> = ReminderComponents.options
                val interval = (reminder.value as ReminderDisplayModel).interval
                impl.V(1157296644)
                // The interval callback u1_2(reminder, 13) is rebuilt only when e(reminder)
                // returns true or the slot is still empty.
                val intervalInputChanged = impl.e(reminder)
                var onIntervalChange = impl.A()
                if (intervalInputChanged || onIntervalChange === empty) {
                    onIntervalChange = u1_2(reminder, 13)
                    impl.g0(onIntervalChange)
                }
                impl.q(false)
                ReminderComponents.intervalPicker(interval, onIntervalChange as Function1<*, *>, null, impl, 0, 4)
                th.a0_2.t(y.a1_2.j(modifier, spacing), impl, 6)
                val schedule = (reminder.value as ReminderDisplayModel).schedule
                // Unlike the other callbacks, the schedule callback is built anew on every pass
                // and is never given to g0.
                val onScheduleChange = c2.h_2(23, choices, reminder)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val weight = y.h0(true)
                modifier.I(weight)
                ReminderComponents.schedulePicker(schedule, onScheduleChange, weight, impl, 0, 0)
                q8.o_2.w(impl, false, true, false, false)

                // Day selection, only for weekly reminders
                impl.V(1573412189)
                // Only a WeeklyReminder value shows the day selector; its callback c2.h_2(24,
                // weekly, reminder) captures the weekly value read on this pass.
                if ((reminder.value as ReminderDisplayModel) is WeeklyReminder) {
                    val value = reminder.value as ReminderDisplayModel
                    val weekly = value as WeeklyReminder
                    th.a0_2.t(y.a1_2.j(modifier, spacing), impl, 6)
                    ReminderComponents.daySelector(
                        weekly.days,
                        c2.h_2(24, weekly, reminder),
                        th.a0_2.X0(y.a1_2.g(modifier), 4f, 0.0f, 0.0f, 0.0f, 14),
                        impl, 392, 0,
                    )
                }
                impl.q(false)
                th.a0_2.t(y.a1_2.j(modifier, spacing), impl, 6)
                val current = reminder.value as ReminderDisplayModel
                impl.V(1157296644)
                val timeInputChanged = impl.e(reminder)
                var onTimeChange = impl.A()
                if (timeInputChanged || onTimeChange === empty) {
                    // Held the same way as the interval callback and rebuilt only when e(reminder)
                    // reports a change.
                    onTimeChange = g0.m_2(reminder, 4)
                    impl.g0(onTimeChange)
                }
                impl.q(false)
                // The selector gets the value read just above, the held time callback and
                // timeSettings, passed through unchanged.
                ReminderComponents.timeSelector(current, onTimeChange as Function2<*, *, *>, timeSettings, null, impl, 512, 8)
                th.a0_2.t(y.a1_2.j(modifier, spacing), impl, 6)

                // Button row
                val buttonArrangement = y.l_2.b
                val buttonRowModifier = y.a1_2.g(modifier)
                impl.V(693286680)
                val buttonRowPolicy = y.w0_2.a(buttonArrangement, rowAlignment, impl)
                impl.V(-1323940314)
                val buttonRowDensity = impl.k(densityLocal) as n2.b_2
                val buttonRowDirection = impl.k(directionLocal) as n2.j_2
                val buttonRowConfig = impl.k(configLocal) as l2_2
                val buttonRowContent = androidx.compose.ui.layout.a_2.j(buttonRowModifier)
                if (!hasApplier) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                impl.x = false
                l0.a0_2.O(impl, buttonRowPolicy, setPolicy)
                l0.a0_2.O(impl, buttonRowDensity, setDensity)
                l0.a0_2.O(impl, buttonRowDirection, setDirection)
                buttonRowContent.u(q8.o_2.t(impl, buttonRowConfig, setConfig, impl), impl, zero)
                impl.V(2058660585)
                // Worked case: with changed = 0x80, shifting right by 6 gives 2, masking with 0xe
                // keeps 2, and the flag becomes 0x30000002. onCancel is passed without being held.
                v6.a_2.q(
                    onCancel, null, false, null, ReminderButtonContent.cancelLabel, impl,
                    ((changed shr 6) and 0xe) or 0x30000000, 510,
                )
                impl.V(511388516)
                // The non-short-circuit or makes both e() calls run on every pass. With || the
                // second call would be skipped whenever the first returns true.
                val deleteInputsChanged = impl.e(onDelete) or impl.e(reminder)
                var onDeleteClick = impl.A()
                if (deleteInputsChanged || onDeleteClick === empty) {
                    onDeleteClick = q8.w_2(onDelete, reminder, 1)
                    impl.g0(onDeleteClick)
                }
                impl.q(false)
                v6.a_2.q(
                    onDeleteClick as Function0<*>, null, false, null, ReminderButtonContent.deleteLabel, impl,
                    805306368, 510,
                )
                // The save button is enabled only when the current value's isValid is true; delete
                // and cancel are always enabled.
                val saveEnabled = (reminder.value as ReminderDisplayModel).isValid
                val saveModifier = th.a0_2.X0(modifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                impl.V(511388516)
                val saveInputsChanged = impl.e(onSave) or impl.e(reminder)
                var onSaveClick = impl.A()
                if (saveInputsChanged || onSaveClick === empty) {
                    // Built like the delete callback, holding onSave and reminder, and rebuilt
                    // when either e() call reports a change.
                    onSaveClick = q8.w_2(onSave, reminder, 2)
                    impl.g0(onSaveClick)
                }
                impl.q(false)
                v6.a_2.q(
                    onSaveClick as Function0<*>, saveModifier, saveEnabled, null, ReminderButtonContent.saveLabel, impl,
                    805306416, 504,
                )
                // The branch makes three q8.o_2.w calls, one after the interval row and these two
                // at the end, matching the three nodes it opens.
                q8.o_2.w(impl, false, true, false, false)
                q8.o_2.w(impl, false, true, false, false)
            }
            else -> th.a0_2.j(
                subject as c9.f_2,
                key as String,
                callback as Function2<*, *, *>,
                second as Function2<*, *, *>,
                third as Function0<*>,
                fourth as x6.n_2,
                composer,
                l0.a0_2.Q(changed or 1),
            )
        }
    }

    /**
     * Lets an instance be passed wherever a (l0.k_2, Int) -> Unit is expected; all the work
     * happens in compose.
     */
    override fun invoke(composer: l0.k_2, flags: Int) {
        compose(composer, flags)
    }
}
