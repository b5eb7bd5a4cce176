/*
 * Packs many small two-argument callbacks into one Function2 class. The integer kind picks a
 * branch in invoke, and first and second hold whatever that branch captured, cast back to the
 * needed type on each call. Kinds 1 and 2 go on to updateFloats, and most other kinds go on to
 * renderContent with a composer and an int flag word. Kind 4 builds and returns a map, kind 12
 * logs an event and stores a custom date range, and any unlisted kind returns an equality test.
 * Because first and second are untyped, a kind whose casts do not match the stored values fails
 * with ClassCastException only when invoke runs.
 */
package app.lambda

import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.compose.i_2
import app.analytics.ScreenTracker
import app.bodyfat.ui.BodyFatViewModel
import app.bodyfat.ui.ScreenEventLogger
import app.lorritra.wizard.WizardComposableCache
import app.lorritra.wizard.WizardFieldLabels
import app.gainloss.MetricCardLambdas
import app.metrics.model.GainLossUiModel
import app.metrics.model.TimeRange
import app.result.ResultSummary
import app.survey.ButtonLambdaCache
import app.survey.ComposerOutlines
import app.survey.SurveyTopBarLambda
import app.survey.SurveyViewModel
import com.talsaria.solbero.firebase_data_model.DateSelectionRepository
import com.talsaria.solbero.ui.compose.ChartComposables
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity
import app.flow.transform.i5_2
import app.flow.transform.j7_2
import app.flow.transform.k3_2
import app.flow.transform.l7_2
import app.flow.transform.m7_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.lambda.k1_2

/**
 * Instances do not change: kind, first and second are fixed at construction and exposed as plain
 * JVM fields, so one instance always runs the same branch with the same captured values. The
 * Lambda base is given arity 2 to match Function2.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for every kind except two: kind 4 returns the built map and the fallback
     * returns a Boolean. The meaning of p1 and p2 depends on kind: an event and a position for
     * kind 0, two numbers for kinds 1, 2 and 12, and a composer plus an int flag word for the
     * rendering kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Hands the event to mh.j_2.h together with first and then calls event.a(). Only
                // after that does it store the a field of p2 into the LongRef in second, so that
                // ref holds the position from the most recent call.
                val event = p1 as m1.q_2
                val position = (p2 as b1.c_2).a
                mh.j_2.h(first as n1.c_2, event)
                event.a()
                (second as Ref.LongRef).element = position
                return unit
            }
            1 -> {
                // Kinds 1 and 2 share updateFloats, which branches on kind again. p1 is passed as
                // the value and p2 as the velocity, and any Number type is accepted and narrowed
                // to Float.
                updateFloats((p1 as Number).toFloat(), (p2 as Number).toFloat())
                return unit
            }
            2 -> {
                updateFloats((p1 as Number).toFloat(), (p2 as Number).toFloat())
                return unit
            }
            3 -> {
                // Every rendering kind goes through renderContent, which applies the skip test
                // before it branches on kind again.
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                // Builds a map from the entries in first. An entry is skipped when its c flag is
                // false and the parent map in second already holds its key; every other entry is
                // put with the value key.a(provided.b, impl). For example, with entry A (c false,
                // A already in parent) and entry B (c true), only B is put.
                val composer = p1 as l0.k_2
                (p2 as Number).toInt()
                val impl = composer as l0.z_2
                // Each impl.V call is paired with a later impl.q(false). Inside the loop there is
                // one q per entry on both branches, and the two q calls after the loop match the
                // two V calls made before it.
                impl.V(935231726)
                val values = first as Array<l0.q1_2>
                val parent = second as n0.e_2
                impl.V(721128344)
                val builder = p0.e_2(ob.f_2.j())
                for (provided in values) {
                    impl.V(680853375)
                    val key = provided.a
                    // Both conditions are needed for a skip, so an entry with c true is always
                    // put, even when parent already contains its key.
                    if (!provided.c && parent.containsKey(key)) {
                        impl.q(false)
                    } else {
                        builder.put(key, (key as l0.h0<Any?>).a(provided.b, impl))
                        impl.q(false)
                    }
                }
                val map = builder.a()
                impl.q(false)
                impl.q(false)
                return map
            }
            5 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            6 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            7 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            8 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            9 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            10 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            11 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            12 -> {
                // p1 and p2 are read as the start and end bounds, as Longs. The analytics event is
                // logged before the repository update runs.
                val start = (p1 as Number).toLong()
                val end = (p2 as Number).toLong()
                (first as ScreenTracker).logEvent("bodyfat_custom_date_selected", ScreenEventLogger.INSTANCE)
                // The repository field must be a DateSelectionRepository. The new selection is
                // built by e0.l1_2.d1 from TimeRange.CUSTOM and the two bounds, in that order.
                val viewModel = second as BodyFatViewModel
                (viewModel.repository as DateSelectionRepository).updateDateSelection(
                    e0.l1_2.d1(
                        TimeRange.CUSTOM,
                        start,
                        end,
                    ),
                )
                return unit
            }
            13 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            14 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            15 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            16 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            17 -> {
                renderContent(p1 as l0.k_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                // Any kind outside 0 to 17 lands here, and both arguments must be ci.k_2 values.
                // The result is true only when p1 equals first and p2 equals second; the second
                // check is skipped once the first fails.
                val left = p1 as ci.k_2
                val right = p2 as ci.k_2
                return left == (first as ci.b_2 as Any) &&
                    right == (second as ci.b_2 as Any)
            }
        }
    }

    /**
     * invoke calls this only for kinds 1 and 2, so the else branch serves kind 2.
     */
    fun updateFloats(
        value: Float,
        velocity: Float,
    ) {
        when (kind) {
            1 -> {
                // Kind 1 adds to the stored float whatever (second as k1_2).a returns for the gap
                // to the new value. For example, with 10 stored and value 14, a receives 4; if it
                // returns 2, the ref becomes 12.
                val state = first as Ref.FloatRef
                val oldValue = state.element
                state.element = (second as k1_2).a(value - oldValue) + oldValue
            }
            else -> {
                // Kind 2 writes value into offsetState.g and also into the FloatRef in second, and
                // writes velocity into offsetState.h.
                val offsetState = first as i5_2
                offsetState.g.value = value
                val velocityState = second as Ref.FloatRef
                velocityState.element = value
                offsetState.h.value = velocity
            }
        }
    }

    /**
     * invoke reaches this for kinds 3, 5 to 11 and 13 to 17, so the else branch serves kind 17.
     * newValue is used only for the skip test. offset2, which is 0, is the int passed to several
     * nested calls.
     */
    fun renderContent(
        composer: l0.k_2,
        newValue: Int,
    ) {
        // These are shared by the branches below. unit is the object that cached values are
        // compared against in the callback reuse blocks, bottom is passed to each y.z_2.a column
        // policy, and the modifier chains in kinds 10, 13, 14 and 17 start from offset.
        val unit = l0.j_2.w
        val bottom = x0.a_2.G
        val offset = x0.l_2.w
        val offset2 = 0
        // Skips the content when the composer reports that nothing needs recomposing.
        if ((newValue and 0xb) == 2) {
            // The mask 0xb keeps bits 0, 1 and 3, so a flag of 2 or 6 gives 2 and reaches this
            // check, while 3 gives 3 and 10 gives 10, and both of those always render. Even on a
            // match, rendering stops only when impl.x() returns true, after impl.P() runs.
            val impl = composer as l0.z_2
            if (impl.x()) {
                impl.P()
                return
            }
        }
        when (kind) {
            3 -> {
                a1.e_2.r(first)
                throw NullPointerException()
            }
            5 -> {
                // Kind 5 passes the g and h fields of view.C, this composer and 0 to the captured
                // index object.
                val index = first as lh.p_2
                val view = second as g1.n1_2
                index.z(view.C.g, view.C.h, composer, offset2)
                return
            }
            6 -> {
                // The first value is cast to g1.l1_2 and then to g1.j1_2, so it must be an
                // instance of both. The map in second is passed along with it.
                mh.j_2.e(
                    (first as g1.l1_2) as g1.j1_2,
                    second as Map<*, *>,
                    composer,
                    64,
                    0,
                )
                return
            }
            7 -> {
                // visible comes from the e state of the p1.a0_2 in first and is read once, so the
                // same Boolean feeds X, f and the branch choice.
                val visible = (first as p1.a0_2).e.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val composer = composer as l0.z_2
                composer.X(visible)
                val invalid = composer.f(visible)
                // When visible, the content lambda in second is invoked with this composer and 0.
                // Otherwise content is not called, and the path below acts on the result of f.
                if (visible) {
                    content.invoke(composer, offset2)
                } else {
                    if (composer.l != 0) {
                        l0.a0_2.y("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // When L is false, a false result from f leads to composer.O(), and a true
                    // result walks every index from reader.g up to, but not including, reader.h.
                    // When L is true, neither runs.
                    if (!composer.L) {
                        if (!invalid) {
                            composer.O()
                        } else {
                            val reader = composer.D
                            val start = reader.g
                            val end = reader.h
                            var current = start
                            // At each index, a node is passed to composer.H only when l0.a0_2.o
                            // accepts the index and D.h returns an l0.h_2. After that, the entries
                            // of target.d from dataStart up to dataEnd are handed to the reset
                            // callback built for that index.
                            while (current < end) {
                                if (l0.a0_2.o(composer.D.b, current)) {
                                    val node = composer.D.h(current)
                                    if (node is l0.h_2) {
                                        composer.H(l0.o_2(node, 0))
                                    }
                                }
                                val target = composer.D
                                val reset = l0.q_2(composer, current)
                                val dataStart = l0.a0_2.u(target.b, current)
                                val next = current + 1
                                val table = target.a
                                // dataEnd comes from the next index through l0.a0_2.j when next is
                                // below table.x, and from table.z otherwise. For example, if
                                // dataStart is 5 and dataEnd is 8, reset receives (0, d[5]), (1,
                                // d[6]) and (2, d[7]); equal bounds give no calls.
                                val dataEnd = if (next < table.x) l0.a0_2.j(table.w, next) else table.z
                                for (index in dataStart until dataEnd) {
                                    reset.invoke(index - dataStart, target.d[index])
                                }
                                current = next
                            }
                            // After the walk, the full start to end range goes to l0.a0_2.t with
                            // composer.r, and then D.j(start) and D.l() run in that order.
                            l0.a0_2.t(start, end, composer.r)
                            composer.D.j(start)
                            composer.D.l()
                        }
                    }
                }
                // x and y are cleared together, with y set back to -1, only when x is set and D.i
                // equals y. This check runs after both the visible and hidden paths.
                if (composer.x && composer.D.i == composer.y) {
                    composer.y = -1
                    composer.x = false
                }
                composer.q(false)
                return
            }
            8 -> {
                // Both captured values must be Strings. They go to e0.l1_2.z0 in the order first,
                // second.
                e0.l1_2.z0(
                    first as String,
                    second as String,
                    composer,
                )
                return
            }
            9 -> {
                // The content argument is built by v.x_2 from 14, the l0.f1_2 in first and the
                // array in second, so second must be an Array and not a List.
                g0.z1_2.a(
                    i2.c_2.a,
                    v.x_2(14, first as l0.f1_2, second as Array<Any?>),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    6,
                    508,
                )
                return
            }
            10 -> {
                // The modifier starts from offset, is extended with p1.t0_2 around p2.j_2(parent,
                // 1), and goes to draw.a_2.a with 1f when parent.canCalculatePosition is true and
                // 0f otherwise. For example, a popup whose position cannot yet be calculated gets
                // 0f.
                val modifier =
                    ye.s_2.k0(
                        offset,
                        false,
                        p2.m_2.w,
                    )
                val parent = first as PopupLayout
                val clipped = p2.j_2(parent, 1)
                val size =
                    androidx.compose.ui.draw.a_2.a(
                        modifier.I(p1.t0_2(clipped)),
                        if (parent.canCalculatePosition) {
                            1f
                        } else {
                            0f
                        },
                    )
                // block1 wraps the p2.c_2 built from the l0.s2_2 in second. It is created before
                // the setup steps but is invoked only after the O and u calls have run.
                val block1 = th.a0_2.N(composer, 606497925, p2.c_2(second as l0.s2_2, 2))
                val impl = composer as l0.z_2
                impl.V(1406149896)
                val policy = p2.o_2.a
                impl.V(-1323940314)
                // Three values are read through impl.k with the g1_2 keys e, k and p. Each is
                // later written with its matching r1.l_2 setter.
                val density = impl.k(g1_2.e) as n2.b_2
                val direction = impl.k(g1_2.k) as n2.j_2
                val viewConfiguration = impl.k(g1_2.p) as l2_2
                val factory = r1.l_2.b
                val materialize =
                    androidx.compose.ui.layout.a_2.j(size)
                // The type check on impl.a comes before impl.Y. Only when it passes does L decide
                // between impl.l(factory) and impl.i0().
                if (impl.a !is l0.c_2) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.L) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                // Each O call pairs a value with a setter from r1.l_2: policy with e, density with
                // d, direction with f, and view configuration with g. Kinds 13, 14 and 17 keep
                // this order but pass the view configuration through
                // ComposerOutlines.applyViewConfiguration instead of a fourth O call.
                l0.a0_2.O(composer, policy, r1.l_2.e)
                l0.a0_2.O(composer, density, r1.l_2.d)
                l0.a0_2.O(composer, direction, r1.l_2.f)
                l0.a0_2.O(composer, viewConfiguration, r1.l_2.g)
                materialize.u(l0.c2_2(composer), composer, offset2)
                impl.V(2058660585)
                // block1 runs with the flag 6. The closeLayout call that follows uses the same
                // four booleans as every other closeLayout in this class.
                block1.invoke(composer, 6)
                ComposerOutlines.closeLayout(
                    impl,
                    false,
                    true,
                    false,
                    false,
                )
                return
            }
            11 -> {
                (first as i_2).H.u(second as s4.k_2, composer, 8)
                return
            }
            13 -> {
                // Sets up two nested layouts: an outer one from y.w0_2.a over offset, then a
                // column from y.z_2.a over offset with padding 8. The title, the subtitle and the
                // icon button come after the column setup, and ItemList comes after the first
                // closeLayout. The second closeLayout follows ItemList, so there is one
                // closeLayout for each setup.
                val value = first as GainLossUiModel
                val action = second as l0.f1_2
                val composer = composer as l0.z_2
                composer.V(693286680)
                val policy =
                    y.w0_2.a(
                        y.l_2.a,
                        x0.a_2.D,
                        composer,
                    )
                composer.V(-1323940314)
                val densityLocal = g1_2.e
                val context = composer.k(densityLocal) as n2.b_2
                val directionLocal = g1_2.k
                val layout = composer.k(directionLocal) as n2.j_2
                val configurationLocal = g1_2.p
                val view = composer.k(configurationLocal) as l2_2
                val factory = r1.l_2.b
                val materialize =
                    androidx.compose.ui.layout.a_2.j(offset)
                // validApplier is computed once and reused for the column check, because both
                // setups use the same composer.
                val validApplier = composer.a is l0.c_2
                if (!validApplier) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                composer.x = false
                val setPolicy = r1.l_2.e
                l0.a0_2.O(composer, policy, setPolicy)
                val setDensity = r1.l_2.d
                l0.a0_2.O(composer, context, setDensity)
                val setDirection = r1.l_2.f
                l0.a0_2.O(composer, layout, setDirection)
                val setConfiguration = r1.l_2.g
                materialize.u(
                    ComposerOutlines.applyViewConfiguration(composer, view, setConfiguration, composer),
                    composer,
                    offset2,
                )
                composer.V(2058660585)
                val padding = 8f
                val columnModifier = th.a0_2.T0(offset, padding)
                composer.V(-483455358)
                val columnPolicy = y.z_2.a(y.l_2.c, bottom, composer)
                composer.V(-1323940314)
                val columnContext = composer.k(densityLocal) as n2.b_2
                val columnLayout = composer.k(directionLocal) as n2.j_2
                val columnView = composer.k(configurationLocal) as l2_2
                val columnMaterialize =
                    androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                composer.x = false
                l0.a0_2.O(composer, columnPolicy, setPolicy)
                l0.a0_2.O(composer, columnContext, setDensity)
                l0.a0_2.O(composer, columnLayout, setDirection)
                columnMaterialize.u(
                    ComposerOutlines.applyViewConfiguration(composer, columnView, setConfiguration, composer),
                    composer,
                    offset2,
                )
                composer.V(2058660585)
                val title = value.title
                // The title uses font size e0.l1_2.x0(18) and padding 8 through T0. The subtitle
                // uses X0 with 8 as its first padding value and 0 for the other three.
                val fontSize = e0.l1_2.x0(18)
                j7_2.b(
                    title,
                    th.a0_2.T0(offset, padding),
                    0L,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3120,
                    0,
                    131060,
                )
                j7_2.b(
                    value.subtitle,
                    th.a0_2.X0(offset, padding, 0.0f, 0.0f, 0.0f, 14),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    131068,
                )
                // Callback reuse: a new click handler from v.n1_2.k(action, 17, composer) is built
                // only when composer.e(action) is true or A() returns the unit object; otherwise
                // the cached value from A() is used as is.
                composer.V(1157296644)
                val changed = composer.e(action)
                val cached = composer.A()
                val onClick = if (changed || cached == unit) v.n1_2.k(action, 17, composer) else cached
                composer.q(false)
                // The handler is cast to Function0, so it must take no arguments. The icon content
                // comes from MetricCardLambdas.iconContent.
                g0.c2_2.a(
                    onClick as Function0<Unit>,
                    null,
                    false,
                    null,
                    MetricCardLambdas.iconContent,
                    composer,
                    24576,
                    14,
                )
                ComposerOutlines.closeLayout(
                    composer,
                    false,
                    true,
                    false,
                    false,
                )
                val items = value.items
                val enabled = value.enabled
                // ItemList gets a modifier built from offset through a1_2.g and then a1_2.h with
                // 120, extended with y.e1_2 using center.
                val listModifier = y.a1_2.h(y.a1_2.g(offset), 120f)
                val center = x0.a_2.E
                ChartComposables.ItemList(
                    items,
                    enabled,
                    listModifier.I(y.e1_2(center)),
                    composer,
                    8,
                    0,
                )
                ComposerOutlines.closeLayout(
                    composer,
                    false,
                    true,
                    false,
                    false,
                )
                return
            }
            // Lays out a ResultSummary in a single column: the title, value, caption and
            // description texts, a spacer, a bar filled with the summary's gradient, and a slot of
            // size 26 that holds a marker icon only when position is positive.
            14 -> {
                val modifier = y.a1_2.g(offset)
                val action2 = first as ResultSummary
                val action3 = second as l0.f1_2
                val composer = composer as l0.z_2
                composer.V(-483455358)
                val policy =
                    y.z_2.a(
                        y.l_2.c,
                        bottom,
                        composer,
                    )
                composer.V(-1323940314)
                val context = composer.k(g1_2.e) as n2.b_2
                val layout = composer.k(g1_2.k) as n2.j_2
                val view = composer.k(g1_2.p) as l2_2
                val factory = r1.l_2.b
                val materialize =
                    androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.a !is l0.c_2) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                composer.x = false
                l0.a0_2.O(composer, policy, r1.l_2.e)
                l0.a0_2.O(composer, context, r1.l_2.d)
                l0.a0_2.O(composer, layout, r1.l_2.f)
                materialize.u(
                    ComposerOutlines.applyViewConfiguration(composer, view, r1.l_2.g, composer),
                    composer,
                    offset2,
                )
                composer.V(2058660585)
                val title = action2.title
                // The title style is field f of the l7_2 read through m7_2.a. Only the title
                // receives a style; the value text gets font size x0(22) instead, and all four
                // texts pass h2.m_2(3).
                val titleStyle = (composer.k(m7_2.a) as l7_2).f
                val spacing = 4f
                j7_2.b(
                    title,
                    y.a1_2.g(th.a0_2.X0(offset, 0.0f, spacing, 0.0f, 0.0f, 13)),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.m_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    48,
                    0,
                    65020,
                )
                val mainValue = action2.value
                val fontSize = e0.l1_2.x0(22)
                j7_2.b(
                    mainValue,
                    y.a1_2.g(offset),
                    0L,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.m_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3120,
                    0,
                    130548,
                )
                j7_2.b(
                    action2.caption,
                    y.a1_2.g(offset),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.m_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    130556,
                )
                j7_2.b(
                    action2.description,
                    y.a1_2.g(offset),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    h2.m_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    130556,
                )
                th.a0_2.t(
                    y.a1_2.j(
                        offset,
                        spacing,
                    ),
                    composer,
                    6,
                )
                // colorStops is spread into he.e_2.d, so each stop is passed as its own argument.
                // The bar modifier starts from offset, goes through a1_2.g, V0 with 8 and a1_2.h
                // with 16, then adds the gradient, and then a border of width 1 in borderColor.
                val gradient = he.e_2.d(*action2.colorStops)
                val modifier2 =
                    e0.l1_2.x(
                        y.a1_2.h(
                            th.a0_2.V0(
                                y.a1_2.g(offset),
                                8f,
                                0.0f,
                                2,
                            ),
                            16f,
                        ),
                        gradient,
                    )
                val borderColor = c1.q_2.c
                val bordered =
                    k1.c_2.U(
                        modifier2,
                        1f,
                        borderColor,
                        c1.a0_2.a,
                    )
                // The size callback from v.u1_2(action3, 11) is rebuilt and stored with g0 only
                // when composer.e(action3) is true or the cache holds unit; otherwise the stored
                // callback is reused. It is attached to the bordered bar through layout.a_2.k.
                composer.V(1157296644)
                val changed = composer.e(action3)
                var onSized = composer.A()
                if (changed || onSized == unit) {
                    onSized = v.u1_2(action3, 11)
                    composer.g0(onSized)
                }
                composer.q(false)
                th.a0_2.t(
                    androidx.compose.ui.layout.a_2.k(bordered, onSized as Function1<Any?, Unit>),
                    composer,
                    0,
                )
                // width is the value of action3, read as a b1.f_2 and passed through b1.f_2.d.
                // markerOffset is width times position, truncated toward zero by toInt. For
                // example, width 300 with position 0.25 gives 75, and with 0.333 gives 99.
                val width = b1.f_2.d((action3.value as b1.f_2).a).toDouble()
                val position = action2.position
                val markerOffset = (width * position).toInt()
                // Only a position above 0.0 draws the icon. Zero, negative values and NaN take the
                // else branch, which makes a th.a0_2.t call of the same size 26. Each branch has
                // its own V key, closed by q(false).
                if (position > 0.0) {
                    composer.V(-1557334569)
                    val icon = uc.a0_2.X()
                    val key: Int? = markerOffset
                    composer.V(1157296644)
                    // The offset lambda t.n_2(markerOffset, 11) is keyed on markerOffset boxed as
                    // Int?, so it is rebuilt only when the truncated offset changes. A change in
                    // width or position that truncates to the same value does not rebuild it.
                    val keyChanged = composer.e(key)
                    var offsetBlock = composer.A()
                    if (keyChanged || offsetBlock == unit) {
                        offsetBlock = t.n_2(markerOffset, 11)
                        composer.g0(offsetBlock)
                    }
                    composer.q(false)
                    // The icon receives the same borderColor as the bar's border and is sized 26
                    // through a1_2.j.
                    g0.f2_2.b(
                        icon,
                        null,
                        y.a1_2.j(th.a0_2.H0(offset, offsetBlock as Function1<Any?, Any?>), 26f),
                        borderColor,
                        composer,
                        3120,
                        0,
                    )
                    composer.q(false)
                } else {
                    composer.V(-1557334162)
                    th.a0_2.t(y.a1_2.j(offset, 26f), composer, 6)
                    composer.q(false)
                }
                ComposerOutlines.closeLayout(
                    composer,
                    false,
                    true,
                    false,
                    false,
                )
                return
            }
            15 -> {
                // second must be an l0.s2_2, which is passed with the view model to
                // SurveyTopBarLambda. Each of the two lambdas is wrapped by th.a0_2.N with its own
                // fixed key, and the title comes from ButtonLambdaCache.title.
                val viewModel = first as SurveyViewModel
                g0.s_2.b(
                    ButtonLambdaCache.title,
                    null,
                    th.a0_2.N(
                        composer,
                        -725526307,
                        y.z0_2(
                            viewModel,
                            16,
                        ),
                    ),
                    th.a0_2.N(
                        composer,
                        -110722170,
                        SurveyTopBarLambda(
                            viewModel,
                            second as l0.s2_2,
                            0,
                        ),
                    ),
                    c1.q_2.i,
                    0L,
                    2f,
                    composer,
                    1600902,
                    34,
                )
                return
            }
            16 -> {
                // Only the topBar slot from WizardComposableCache and the last lambda slot are
                // given values. That last lambda is v.o1_2, built from 12, the s4.c0_2 in first
                // and the OnboardingActivity in second, and wrapped by th.a0_2.N.
                k3_2.a(
                    null,
                    null,
                    WizardComposableCache.topBar,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    th.a0_2.N(
                        composer,
                        54156189,
                        v.o1_2(
                            12,
                            first as s4.c0_2,
                            second as OnboardingActivity,
                        ),
                    ),
                    composer,
                    384,
                    12582912,
                    131067,
                )
                return
            }
            else -> {
                // Shows two text fields inside one column built from X0 with 8 as its second
                // padding value. The first field reads its text from first and the second from
                // second. Their change callbacks come from v.u1_2 with 20 and 21, and each
                // callback's reuse check looks only at its own holder.
                val padding = 8f
                val modifier = th.a0_2.X0(offset, 0.0f, padding, 0.0f, 0.0f, 13)
                val stateHolder = first as l0.f1_2
                val updateGroup = second as l0.f1_2
                val composer = composer as l0.z_2
                composer.V(-483455358)
                val policy =
                    y.z_2.a(
                        y.l_2.c,
                        bottom,
                        composer,
                    )
                composer.V(-1323940314)
                val context = composer.k(g1_2.e) as n2.b_2
                val layout = composer.k(g1_2.k) as n2.j_2
                val view = composer.k(g1_2.p) as l2_2
                val factory = r1.l_2.b
                val materialize =
                    androidx.compose.ui.layout.a_2.j(modifier)
                if (composer.a !is l0.c_2) {
                    l0.a0_2.F()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                composer.x = false
                l0.a0_2.O(composer, policy, r1.l_2.e)
                l0.a0_2.O(composer, context, r1.l_2.d)
                l0.a0_2.O(composer, layout, r1.l_2.f)
                materialize.u(
                    ComposerOutlines.applyViewConfiguration(composer, view, r1.l_2.g, composer),
                    composer,
                    offset2,
                )
                composer.V(2058660585)
                // stateHolder.value must hold a String; a null or any other type fails the cast
                // here, before the field is emitted.
                val firstText = stateHolder.value as String
                val firstModifier = th.a0_2.X0(offset, 0.0f, 16f, 0.0f, 0.0f, 13)
                composer.V(1157296644)
                val firstChanged = composer.e(stateHolder)
                var onFirstChange = composer.A()
                if (firstChanged || onFirstChange == unit) {
                    onFirstChange = v.u1_2(stateHolder, 20)
                    composer.g0(onFirstChange)
                }
                composer.q(false)
                g0.w2_2.c(
                    firstText,
                    onFirstChange as Function1<Any?, Unit>,
                    firstModifier,
                    false,
                    false,
                    null,
                    WizardFieldLabels.firstLabel,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573248,
                    0,
                    1048504,
                )
                val secondText = updateGroup.value as String
                // The second field uses 8 where the first used 16 in the same X0 position. Both
                // fields take their labels from WizardFieldLabels and use the same flag words.
                val secondModifier = th.a0_2.X0(offset, 0.0f, padding, 0.0f, 0.0f, 13)
                composer.V(1157296644)
                val secondChanged = composer.e(updateGroup)
                var onSecondChange = composer.A()
                if (secondChanged || onSecondChange == unit) {
                    onSecondChange = v.u1_2(updateGroup, 21)
                    composer.g0(onSecondChange)
                }
                composer.q(false)
                g0.w2_2.c(
                    secondText,
                    onSecondChange as Function1<Any?, Unit>,
                    secondModifier,
                    false,
                    false,
                    null,
                    WizardFieldLabels.secondLabel,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573248,
                    0,
                    1048504,
                )
                // A single closeLayout matches the single column setup in this branch.
                ComposerOutlines.closeLayout(
                    composer,
                    false,
                    true,
                    false,
                    false,
                )
                return
            }
        }
    }
}
