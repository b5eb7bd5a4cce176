/*
 * Puts many unrelated two-argument callbacks behind one function class, with the behaviour fixed
 * by the integer index given at construction. invoke casts p1 and p2 according to index. It either
 * computes a value itself or forwards to compose or onSnapshot. compose treats the pair as a
 * composer and a changed-flags integer and emits UI built from the captured value. onSnapshot
 * turns a DataSnapshot into a Measurement and hands it to a sync callback or to a view model's
 * scope. Most branches cast captured to the one type that branch expects, so pairing an index with
 * the wrong capture fails with ClassCastException.
 */
package app.recompose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.l2_2
import androidx.navigation.compose.ComposeNavigator
import app.daterange.DateRangeViewModel
import app.lambda.ContentLambda
import app.measurement2.TrackedMeasurement
import app.measurements.MeasurementAddedJob
import app.measurements.MeasurementsViewModel
import app.metrics.model.SyveVioUiModel
import app.metrics.model.TimeRange
import app.nodes.NodeHelper
import app.options.OptionItem
import app.preview.PreviewActionReference
import app.summary2.SummaryViewModel
import app.survey.ButtonLambdaCache
import app.survey.LayoutOutlines
import app.survey.SurveyViewModel
import app.sync.MeasurementSync
import app.theme.AppColors
import app.theme.Themes
import app.flow.m1_2
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.DateSelectionStore
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.SnapshotValues
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import com.talsaria.solbero.ui.compose.MetricCharts
import com.talsaria.solbero.ui.help.HelpActivity
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity
import com.google.firebase.database.DataSnapshot
import app.ui.layout.l1_2
import app.flow.transform.c2_2
import app.flow.transform.j7_2
import kotlin.jvm.internal.Lambda
import app.actions.n1_2
import wh.v1_2

/**
 * Two-argument lambda whose body is selected by [index]; [captured] is the value the body works on.
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val index: Int)

    : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(composer: Composer, changed: Int): Unit
    {
        // Modifier here is the empty companion; every modifier chain in compose starts from it,
        // and index 2 passes it straight to the captured content.
        val modifier = Modifier
        // Passed as the changed argument to each layout content call in index 14; zero has no flag
        // bits set.
        val noChanges = 0

        // Each branch applies the same skip test and differs only in its body; index 18 and any
        // other unlisted index fall to the else branch.
        when (index)
        {
            2 ->
            {
                    // The body runs when changed masked with 0b1011 differs from 0b0010, or when
                    // the composer's x() returns false; otherwise P() is called and the body is
                    // skipped. Example: changed 6 gives 6 and 11 = 2, so x() decides; changed 3
                    // gives 3, so the body runs at once.
                    if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                    {
                        // The cast checks only that the capture is a Function3, not its generic
                        // types; a capture of any other type fails here.
                        val unitConst: Function3<Modifier, Composer, Int, Unit> =
                            captured as Function3<Modifier, Composer, Int, Unit>;

                        // 0b110110 is 54, passed to the content as its integer flags argument.
                        unitConst(modifier, composer, 0b110110);

                    }
                    else
                    {
                        (composer as l0.z_2).P()
                    }

            }

            3 ->
            {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    a1.e_2.r(captured)
                    throw NullPointerException()
                }
                else
                    (composer as l0.z_2).P()

            }

            6 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    (captured as AbstractComposeView).a(composer, 8)
                }
                else
                    (composer as l0.z_2).P()

            }

            8 ->
            {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    // The captured s4.k_2 must hold a ComposeNavigator.Destination in its x field;
                    // that destination's G content is then invoked with the same entry, so the
                    // entry both selects the content and is passed to it.
                    val entry = captured as s4.k_2

                    val destination = entry.x as ComposeNavigator.Destination

                    destination.G.invoke(entry, composer, 8);

                }
                else
                    (composer as l0.z_2).P()

            }

            11 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    // The ad title is the only real argument; every other argument to j7_2.b is
                    // null, zero or false.
                    val title = (captured as AffiliateAd).title

                    j7_2.b(title, null, 0L, 0L, null, null, null,
                                  0L, null, null,
                                  0L, 0, false, 0, 0, null,
                                  null, composer, 0, 0, 131070)

                }
                else
                    (composer as l0.z_2).P()
            }

            12 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    val activity: HelpActivity = (captured) as HelpActivity

                    val composerImpl = composer as l0.z_2
                    // The calls from V to q keep one value across runs: a new o2.f_2 for this
                    // activity is built and handed to g0 only when e(activity) returns true or A()
                    // returns the l0.j_2.w marker. Otherwise the object returned by A() is reused,
                    // so k1.c_2.n receives the same callback while the activity stays the same.
                    composerImpl.V(1157296644)
                    val activityChanged = composerImpl.e(activity)
                    var onBack = composerImpl.A()
                    if (activityChanged || onBack === l0.j_2.w) {
                        onBack = o2.f_2(activity, 12)
                        composerImpl.g0(onBack)
                    }
                    // q(false) ends the sequence begun by V(1157296644); any new step for this
                    // value belongs between the two.
                    composerImpl.q(false)

                    // The cast to Function0<Unit> is checked at runtime only as Function0, because
                    // the generic type is erased.
                    k1.c_2.n(onBack as Function0<Unit>,
                                        composerImpl, 0)
                }
                else
                    (composer as l0.z_2).P()
            }

            14 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    // The layout depends only on whether entries is empty. An empty model shows
                    // its name and a centred no-data message. Otherwise it shows the name, then a
                    // row holding the latest value, date and change, followed by a chart.
                    val model = (captured) as SyveVioUiModel
                    val empty = model.entries.isEmpty()
                    // start is shared by every column built in both branches.
                    val start = x0.a_2.G

                    if (empty)
                    {
                        val composerImpl = composer as l0.z_2
                        // Each branch opens with its own group number, 1344002916 here and
                        // 1344003970 below, and ends with a matching q(false).
                        composerImpl.V(1344002916)
                        val fillWidth = a1_2.f(modifier)
                        val small = 4f
                        val columnModifier = th.a0_2.V0(fillWidth, 0.0f, small, 1)
                        val top = l_2.c
                        composerImpl.V(-483455358)
                        val columnPolicy = z_2.a(top, start, composerImpl)
                        composerImpl.V(-1323940314)
                        val localDensity = androidx.compose.ui.platform.g1_2.e
                        val density = composerImpl.k(localDensity) as n2.b_2
                        val localLayoutDirection = androidx.compose.ui.platform.g1_2.k
                        val layoutDirection = composerImpl.k(localLayoutDirection) as n2.j_2
                        val localViewConfiguration = androidx.compose.ui.platform.g1_2.p
                        val viewConfiguration = composerImpl.k(localViewConfiguration) as l2_2
                        val nodeFactory = r1.l_2.b
                        val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                        // hasApplier is computed once and checked before every node this branch
                        // emits; F() is called when the composer's a is not an l0.c_2.
                        val hasApplier = composerImpl.a is l0.c_2
                        if (!hasApplier) {
                            l0.a0_2.F()
                            throw NullPointerException()
                        }
                        // Each layout node follows the same order: Y(), then l(nodeFactory) when L
                        // is true or i0() otherwise, then x = false, then O() for measure policy,
                        // density and layout direction, and finally updateNode for the view
                        // configuration before the content's u() runs. The box and the non-empty
                        // branch's nodes repeat this sequence, so a change to one should be made
                        // to all of them.
                        composerImpl.Y()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        composerImpl.x = false
                        val setMeasurePolicy = r1.l_2.e
                        l0.a0_2.O(composerImpl, columnPolicy, setMeasurePolicy)
                        val setDensity = r1.l_2.d
                        l0.a0_2.O(composerImpl, density, setDensity)
                        val setLayoutDirection = r1.l_2.f
                        l0.a0_2.O(composerImpl, layoutDirection, setLayoutDirection)
                        val setViewConfiguration = r1.l_2.g
                        columnContent.u(LayoutOutlines.updateNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, noChanges)
                        composerImpl.V(2058660585)
                        val name = model.name
                        // This title passes flag 3120 with padding floats 8, 0, 8, 0, while the
                        // non-empty branch passes 3072 with 8, 4, 8, 0.
                        val titleSize = l1_2.x0(18)
                        val titleModifier = a1_2.g(modifier)
                        val medium = 8f
                        j7_2.b(name, th.a0_2.X0(titleModifier, medium, 0.0f, medium, 0.0f, 10), 0L, titleSize, null, null,
                            null, 0L, null, h2.m_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130548)
                        // The no-data message gets its own box node, built with the same steps as
                        // the column above it.
                        val center = x0.a_2.z
                        val boxModifier = n1_2.t(modifier)
                        composerImpl.V(733328855)
                        val boxPolicy = s_2.c(center, false, composerImpl)
                        composerImpl.V(-1323940314)
                        val boxDensity = composerImpl.k(localDensity) as n2.b_2
                        val boxLayoutDirection = composerImpl.k(localLayoutDirection) as n2.j_2
                        val boxViewConfiguration = composerImpl.k(localViewConfiguration) as l2_2
                        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                        if (!hasApplier) {
                            l0.a0_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.Y()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        composerImpl.x = false
                        l0.a0_2.O(composerImpl, boxPolicy, setMeasurePolicy)
                        l0.a0_2.O(composerImpl, boxDensity, setDensity)
                        l0.a0_2.O(composerImpl, boxLayoutDirection, setLayoutDirection)
                        boxContent.u(LayoutOutlines.updateNode(composerImpl, boxViewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, noChanges)
                        composerImpl.V(2058660585)
                        // The message is the no_data string resource, looked up through bk.a0_2.k1
                        // with this composer and drawn in AppColors.secondaryText.
                        j7_2.b(bk.a0_2.k1(R.string.no_data, composerImpl),
                            th.a0_2.X0(a1_2.g(modifier), medium, small, medium, 0.0f, 8), AppColors.secondaryText,
                            0L, null, null, null, 0L, null, h2.m_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                            130552)
                        // One closeGroups call is made for each node opened above, in reverse
                        // order (box, then column), before q(false) closes the branch group.
                        LayoutOutlines.closeGroups(composerImpl, false, true, false, false)
                        LayoutOutlines.closeGroups(composerImpl, false, true, false, false)
                        composerImpl.q(false)
                    }
                    else
                    {
                        val composerImpl = composer as l0.z_2
                        // Nesting here is a column containing the title and a row; the row holds a
                        // padded values column and then the chart.
                        composerImpl.V(1344003970)
                        composerImpl.V(-483455358)
                        val columnPolicy = z_2.a(l_2.c, start, composerImpl)
                        composerImpl.V(-1323940314)
                        val localDensity = androidx.compose.ui.platform.g1_2.e
                        val density = composerImpl.k(localDensity) as n2.b_2
                        val localLayoutDirection = androidx.compose.ui.platform.g1_2.k
                        val layoutDirection = composerImpl.k(localLayoutDirection) as n2.j_2
                        val localViewConfiguration = androidx.compose.ui.platform.g1_2.p
                        val viewConfiguration = composerImpl.k(localViewConfiguration) as l2_2
                        val nodeFactory = r1.l_2.b
                        val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
                        val hasApplier = composerImpl.a is l0.c_2
                        if (!hasApplier) {
                            l0.a0_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.Y()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        composerImpl.x = false
                        val setMeasurePolicy = r1.l_2.e
                        l0.a0_2.O(composerImpl, columnPolicy, setMeasurePolicy)
                        val setDensity = r1.l_2.d
                        l0.a0_2.O(composerImpl, density, setDensity)
                        val setLayoutDirection = r1.l_2.f
                        l0.a0_2.O(composerImpl, layoutDirection, setLayoutDirection)
                        val setViewConfiguration = r1.l_2.g
                        columnContent.u(LayoutOutlines.updateNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, noChanges)
                        composerImpl.V(2058660585)
                        val name = model.name
                        val titleSize = l1_2.x0(18)
                        val titleModifier = a1_2.g(modifier)
                        val medium = 8f
                        val small = 4f
                        j7_2.b(name, th.a0_2.X0(titleModifier, medium, small, medium, 0.0f, 8), 0L, titleSize, null, null,
                            null, 0L, null, h2.m_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 130548)
                        composerImpl.V(693286680)
                        // The row builds its policy with w0_2.a from l_2.a and x0.a_2.D, while
                        // every column builds its policy with z_2.a and start.
                        val rowPolicy = w0_2.a(l_2.a, x0.a_2.D, composerImpl)
                        composerImpl.V(-1323940314)
                        val rowDensity = composerImpl.k(localDensity) as n2.b_2
                        val rowLayoutDirection = composerImpl.k(localLayoutDirection) as n2.j_2
                        val rowViewConfiguration = composerImpl.k(localViewConfiguration) as l2_2
                        val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
                        if (!hasApplier) {
                            l0.a0_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.Y()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        composerImpl.x = false
                        l0.a0_2.O(composerImpl, rowPolicy, setMeasurePolicy)
                        l0.a0_2.O(composerImpl, rowDensity, setDensity)
                        l0.a0_2.O(composerImpl, rowLayoutDirection, setLayoutDirection)
                        rowContent.u(LayoutOutlines.updateNode(composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, noChanges)
                        composerImpl.V(2058660585)
                        // The values column starts from a1_2.e with 16f as its first padding
                        // float, and arranges its children with l_2.e instead of l_2.c.
                        val valuesModifier = th.a0_2.X0(a1_2.e(modifier), 16f, 0.0f, 0.0f, 0.0f, 14)
                        val valuesArrangement = l_2.e
                        composerImpl.V(-483455358)
                        val valuesPolicy = z_2.a(valuesArrangement, start, composerImpl)
                        composerImpl.V(-1323940314)
                        val valuesDensity = composerImpl.k(localDensity) as n2.b_2
                        val valuesLayoutDirection = composerImpl.k(localLayoutDirection) as n2.j_2
                        val valuesViewConfiguration = composerImpl.k(localViewConfiguration) as l2_2
                        val valuesContent = androidx.compose.ui.layout.a_2.j(valuesModifier)
                        if (!hasApplier) {
                            l0.a0_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.Y()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        composerImpl.x = false
                        l0.a0_2.O(composerImpl, valuesPolicy, setMeasurePolicy)
                        l0.a0_2.O(composerImpl, valuesDensity, setDensity)
                        l0.a0_2.O(composerImpl, valuesLayoutDirection, setLayoutDirection)
                        valuesContent.u(LayoutOutlines.updateNode(composerImpl, valuesViewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, noChanges)
                        composerImpl.V(2058660585)
                        // latestValueDisplay() is called on every run of this body, and
                        // latestDateDisplay must be a String or the cast in the next call throws.
                        j7_2.b(model.latestValueDisplay(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070)
                        val latestDate = model.latestDateDisplay
                        j7_2.b(latestDate as String, null, 0L, l1_2.x0(12), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 3072, 0, 131062)
                        // V(1820139594) opens around the optional change line and is closed by the
                        // q(false) that follows the first closeGroups below.
                        composerImpl.V(1820139594)
                        // Change line only when there is a difference; color follows its sign
                        if (Math.abs(model.change()) > 0.0f) {
                            // Example: a change() of -2.5 passes the abs test and, not being above
                            // zero, gets AppColors.decrease; a change() of 0 emits no line.
                            // change() is called up to three times here, so it must return the
                            // same value on each call.
                            j7_2.b(model.changeDisplay(), th.a0_2.X0(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                                if (model.change() > 0.0f) AppColors.increase else AppColors.decrease, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064)
                        }
                        // This closeGroups ends the values column; its flag pattern differs from
                        // the two closeGroups calls at the end, which end the row and then the
                        // outer column.
                        LayoutOutlines.closeGroups(composerImpl, false, false, true, false)
                        composerImpl.q(false)
                        val chartModifier = a1_2.f(modifier)
                        val chartAlignment = x0.a_2.E
                        // The chart is the row's second child after the values column; its
                        // modifier adds e1_2 built from x0.a_2.E onto a1_2.f.
                        MetricCharts.metricChart(model, chartModifier.then(e1_2(chartAlignment)), false, false, false,
                            composerImpl, 8, 28)
                        LayoutOutlines.closeGroups(composerImpl, false, true, false, false)
                        LayoutOutlines.closeGroups(composerImpl, false, true, false, false)
                        composerImpl.q(false)
                    }
                }
                else
                    (composer as l0.z_2).P()
            }

            16 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                        // The survey view model reaches c2_2.a wrapped in a PreviewActionReference
                        // with selector 8, together with the shared ButtonLambdaCache.content.
                        val surveyViewModel = captured as SurveyViewModel

                        c2_2.a(
                            PreviewActionReference(surveyViewModel, 8), null,
                            false,
                            null,
                            ButtonLambdaCache.content,
                            composer,
                            24576,
                            14
                        )
                }
                else
                    (composer as l0.z_2).P()

            }

            17 -> {
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    // The controller is obtained from uc.c1_2.E with an empty array on every run
                    // of this body.
                    val navController = uc.c1_2.E(arrayOf<s4.q0_2>(), composer)

                    val themeModifier: Boolean = false
                    // ContentLambda selector 16 receives the controller and the onboarding
                    // activity; th.a0_2.N wraps it under key -45969185 before Themes.ThemeSurface
                    // receives it with false and the flags 48 and 1.
                    val surfaceBlueprint =

                            th.a0_2.N(composer, -45969185, ContentLambda(16, navController, captured as OnboardingActivity))

                    Themes.ThemeSurface(themeModifier, surfaceBlueprint, composer, 48, 1)
                }
                else
                    (composer as l0.z_2).P()
            }

            else ->
            {
                // Index 18, and any other index routed here, renders an OptionItem's label with
                // every other text argument left at its default.
                if(changed and 0b1011 != 0b0010 || !(composer as l0.z_2).x())
                {
                    j7_2.b((captured as OptionItem).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
                else
                    (composer as l0.z_2).P()
            }

        }
    }

    /**
     * Only indexes 9 and 10 reach here from invoke. Index 9 feeds a MeasurementSync callback, and
     * any other index launches work on a MeasurementsViewModel scope.
     */
    fun onSnapshot(dataSnapshot: DataSnapshot)
    {
        var tracked: TrackedMeasurement? = null

        when (index)
        {
            9 ->
            {
                val sync = captured as MeasurementSync
                val measurement = SnapshotValues.getValueOrNull(dataSnapshot, Measurement::class.java)
                // A snapshot is dropped when it yields no Measurement or when ak.m_2.J0 returns
                // true for the measurement's name.
                if (measurement != null && !ak.m_2.J0(measurement.name)) {
                    tracked = TrackedMeasurement(measurement)
                }
                if (tracked != null) {
                    val callback = sync.callback
                    // When no callback is set, the tracked measurement is discarded; when one is
                    // set, the measurement is passed through bk.a0_2.N0 before delivery.
                    if (callback != null) {
                        callback.onMeasurements(bk.a0_2.N0(tracked))
                    }
                }
            }

            else ->
            {
                // Unlike index 9, this path never checks the name; any non-null Measurement goes
                // to a MeasurementAddedJob launched through v1_2.H on the view model's scope.
                val measurement = SnapshotValues.getValueOrNull(dataSnapshot, Measurement::class.java)
                if (measurement != null) {
                    val viewModel = captured as MeasurementsViewModel
                    v1_2.H(viewModel.scope, null, 0, MeasurementAddedJob(viewModel, measurement, null), 3)
                }
            }
        }
    }

    /**
     * invoke is the single entry point. It casts p1 and p2 according to index, returns Unit from
     * the side-effect branches and returns a computed value from the others.
     */
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        when(index)
        {
            0 ->
            {
                // The a field of p1, p2 and 0L are passed to the captured x0.g_2's a(), and the
                // Long result is wrapped in n2.g_2.
                val packedSize = (p1 as n2.i_2).a
                val layoutDirection = p2 as n2.j_2

                val offset = (captured as x0.g_2).a(0L,
                             packedSize,
                                layoutDirection)
                return n2.g_2(offset)
            }

            1 ->
            {
                p1 as u0.b_2
                (p2 as Number).toLong()

                a1.e_2.r(captured)
                f0.t_2.a

                return null;
            }

            // These indexes are composable bodies, so p1 must be a Composer and p2 any Number
            // holding the changed flags.
            2, 3, 6, 8, 11, 12, 14, 16, 17, 18 ->
            {
                compose(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            4 -> {
                // Index 4 merges applied sets into holder.b without locking: each new value is
                // computed from the current one and is stored only if compareAndSet still sees
                // that current value.
                val applied = p1 as Set<*>;

                p2 as v0.i_2

                val holder = captured as v0.b0_2

                while (true) {
                    val pending = holder.b
                    val old = pending.get()

                    // A null slot stores applied itself. A Set becomes a two-element array of old
                    // and applied passed to O0. A List is combined by e2 with N0(applied).
                    // Anything else reaches y("Unexpected notification").
                    val new =
                        when (old) {
                            null -> applied;
                            is Set<*> -> bk.a0_2.O0(arrayOf(old, applied));
                            is List<*> -> ah.r_2.e2(bk.a0_2.N0(applied), old)
                            else -> {
                                l0.a0_2.y("Unexpected notification")
                                throw NullPointerException()
                            }
                        }

                    // The inner loop retries the same new value while the slot still holds old;
                    // once another writer changes it, the outer loop rereads and recomputes.
                    // Example: old is null, but a rival stores set A first, so the retry sees A,
                    // exits, and the next pass builds the array of A and applied.
                    do {
                        if (pending.compareAndSet(old, new)) {
                            // Only after a successful store, and only when v0.b0_2.a(holder)
                            // returns true, is holder.a invoked with u.i0(holder, 8).
                            if (v0.b0_2.a(holder)) {
                                holder.a.invoke(u.i0(holder, 8))
                            }
                            return Unit;
                        }
                    } while (pending.get() === old)
                }
             }

            5 ->
            {
                // Used as a fold step, acc.then(element) adds each element after those already
                // gathered, so the original chain order is kept.
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element

                // An x0.j_2 element is replaced by what its x factory returns for the captured
                // composer with flags 0, after bk.a0_2.U0 processes that result; all other
                // elements pass through unchanged.
                if (element is x0.j_2) {
                    val factory = element.x as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = bk.a0_2.U0(composer, factory.invoke(Modifier, composer, 0))
                }
                return acc.then(element);
            }

            7 ->
            {
                // p1 is only cast and never used; the result depends on the captured view and on
                // p2.
                p1 as c2.x_2
                val platformTextInput = p2 as c2.z_2

                val view = captured as AndroidComposeView

                val textInputService =

                    c2.o0_2(view, platformTextInput)

                // The service is passed to s_2.P, whose result must be a c2.l0_2; that result and
                // the service are then returned wrapped by c2.a_2.
                val input = androidx.compose.ui.platform.s_2.P.invoke(textInputService) as c2.l0_2

                return c2.a_2(input, textInputService)

            }

            9,

            10 ->
            {
                // p2 is cast to String? but never used; onSnapshot then chooses its branch from
                // index.
                val dataSnapshot =  p1  as DataSnapshot
                p2 as String?

                onSnapshot(dataSnapshot)
                return Unit
            }

            15,

            13 ->
            {
                // Both Numbers are read as Long start and end values and turned into a CUSTOM
                // TimeRange selection by l1_2.d1 before the store is updated.
                val startMillis =  (p1 as Number).toLong()
                val endMillis =  (p2 as Number).toLong()

                when(index)
                {
                    13 ->
                    {
                        // Index 13 updates a DateRangeViewModel's repository, while index 15
                        // updates the repository under a SummaryViewModel's controller; either
                        // repository must be a DateSelectionStore or the cast throws.
                        val model = captured as DateRangeViewModel

                        val dateRange = l1_2.d1(TimeRange.CUSTOM, startMillis, endMillis);

                        (model.repository as DateSelectionStore).updateDateSelection(dateRange)
                    }

                    else ->
                    {
                        val viewModel = captured as SummaryViewModel
                        val controller = viewModel.controller

                        val dateRange = l1_2.d1(TimeRange.CUSTOM, startMillis, endMillis);

                        (controller.repository as DateSelectionStore).updateDateSelection(dateRange)
                    }
                }
                return Unit
            }

            19 ->
            {
                // Index 19 starts from parent.g() and passes it through the zj.k_2 chain with
                // NodeHelper(child, 12), mf.c_2.x and NodeHelper(this, 13), then returns what
                // bk.a0_2.Z0 makes of the result.
                val child = p1 as kf.i_2;
                val parent = p2 as kf.i_2;

                return bk.a0_2.Z0(
                    zj.k_2.G0(
                        zj.k_2.C0(
                        zj.k_2.D0(
                        zj.k_2.z0(
                            ah.r_2.H1(parent.g()), NodeHelper(child, 12)),
                            mf.c_2.x),
                            NodeHelper(this, 13)
                )));

            }

            else ->
            {
                // Any other index takes p1 as a running count and p2 as a context element, which
                // is compared with the element under the same key in the captured fk.b0_2's x.
                val count = (p1 as Number).toInt()
                val element = p2 as dh.h_2
                val key = element.key
                val collectElement = (captured as fk.b0_2).x.b(key)

                // For the key bk.x_2.x the elements are jobs, and the check compares ancestry
                // instead of identity.
                if (key === bk.x_2.x) {
                    val collectJob = collectElement as bk.c1_2?
                    var job = element as bk.c1_2?
                    var emissionParent: bk.c1_2? = null

                    // Walk up the job hierarchy, skipping scoped coroutines, to find the emitting parent
                    while (job != null) {
                        // The walk stops at the collecting job or at the first job that is not a
                        // gk.v_2. For a gk.v_2, the parent is read through m1_2.x, and a null
                        // handle ends the walk with emissionParent left null.
                        if (job === collectJob || job !is gk.v_2) {
                            emissionParent = job
                            break
                        }
                        val handle = m1_2.x.get(job as m1_2) as bk.l_2?
                        job = handle?.parent
                    }

                    // Example: emitting from a gk.v_2 whose parent is collectJob gives
                    // emissionParent equal to collectJob, so nothing is thrown; emitting from an
                    // unrelated job stops the walk at that job and throws.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString())
                    }
                    // A null collectJob leaves the count unchanged, while a present one adds 1.
                    return if (collectJob != null) count + 1 else count
                }
                // A mismatch returns Int.MIN_VALUE and each match adds 1, so folding three
                // matching elements from 0 gives 3.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
     }
}
