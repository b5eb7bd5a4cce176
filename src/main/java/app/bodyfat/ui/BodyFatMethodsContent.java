/*
 * Draws the body-fat methods screen as one scrollable column. A title row is tied to date
 * selection. A navy section and a caliper section each have an optional image, an optional chart
 * and a help text. A categories section with a toggle and one action button closes the screen.
 * Tapping a section image sets that section's expanded state to true and logs a click, and the
 * screen's tracker and view model are shared by the title handler, the image handlers and the
 * button.
 */
package app.bodyfat.ui;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import app.analytics.ScreenTracker;

import app.lorritra.ui2.AppHelpers;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.compose.ChartComposables;

import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;

import l0.f1_2;
import l0.t2_2;
import l0.z_2;

import app.lambda.ContentLambda;

import app.metrics.model.SyveVioUiModel;

import p1.i0;

import summary.ImageResource;

import app.actions.x2_2;

import w1.c0_2;

import widgets.CommonComposables;

import app.recompose.a1_2;

public final class BodyFatMethodsContent extends mh.l_2 implements lh.n_2 {

	public final String title;
	public final ImageResource navyImage;
	public final SyveVioUiModel navyImageState;
	public final ImageResource caliperImage;
	public final SyveVioUiModel caliperImageState;
	public final boolean showCategories;
	/**
	 * Set to true by the navy image's click handler; this class reads neither expanded state, it
	 * only passes them on.
	 */
	public final f1_2 navyExpanded;
	public final f1_2 caliperExpanded;
	/**
	 * Passed with the view model into the v.x_2 action of the bottom button.
	 */
	public final lh.a_2 onBack;
	public final ScreenTracker analytics;
	public final x0.o_2 modifier;
	public final BodyFatViewModel viewModel;

	public BodyFatMethodsContent(x0.o_2 methodsScreenModifier, String str, ImageResource imageInfo,
								 SyveVioUiModel body, ImageResource imageInfo2, SyveVioUiModel body2, boolean z,
								 ScreenTracker screenTracker, BodyFatViewModel bodyFatViewModel,
								 f1_2 mutableState, f1_2 mutableState2, lh.a_2 clickAction) {
		super(2);
		this.modifier = methodsScreenModifier;
		this.title = str;
		this.navyImage = imageInfo;
		this.navyImageState = body;
		this.caliperImage = imageInfo2;
		this.caliperImageState = body2;
		this.showCategories = z;
		this.analytics = screenTracker;
		this.viewModel = bodyFatViewModel;
		this.navyExpanded = mutableState;
		this.caliperExpanded = mutableState2;
		this.onBack = clickAction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		l0.k_2 composer = (l0.k_2) obj;
		// The low bits of obj2 are masked with 0xb. A value of 2 or 6 gives 2, and if
		// composerImpl.x() is also true, P() runs and nothing is drawn. A value of 3 gives 3, so
		// the column is always drawn.
		if ((((Number) obj2).intValue() & 0xb) == 2) {
			z_2 composerImpl = (z_2) composer;
			if (composerImpl.x()) {
				composerImpl.P();
				return zg.p_2.a;
			}
		}
		x2_2 scrollState = bk.a0_2.b1(composer);
		x0.o_2 fillMaxSize = a1_2.f(bk.a0_2.t1(modifier, scrollState));
		x0.e_2 horizontalAlignment = x0.a_2.H;
		z_2 composerImpl2 = (z_2) composer;
		// Scrollable column holding both method sections.
		composerImpl2.V(-483455358);
		i0 measurePolicy = y.z_2.a(y.l_2.c, horizontalAlignment, composerImpl2);
		composerImpl2.V(-1323940314);
		n2.b_2 density = (n2.b_2) composerImpl2.k(g1_2.e);
		n2.j_2 layoutDirection = (n2.j_2) composerImpl2.k(g1_2.k);
		l2_2 viewConfiguration = (l2_2) composerImpl2.k(g1_2.p);
		r1.m_2.q.getClass();
		r1.k_2 nodeConstructor = r1.l_2.b;
		s0.b_2 content = androidx.compose.ui.layout.a_2.j(fillMaxSize);
		// Drawing goes on only when composerImpl.a is an l0.c_2. Otherwise F() runs, and if it
		// returns, throw null raises NullPointerException.
		if (!(composerImpl2.a instanceof l0.c_2)) {
			l0.a0_2.F();
			throw null;
		}
		composerImpl2.Y();
		if (composerImpl2.L) {
			composerImpl2.l(nodeConstructor);
		} else {
			composerImpl2.i0();
		}
		composerImpl2.x = false;
		// Measure policy, density and layout direction are each stored under their own r1.l_2 key
		// before the content lambda receives the view configuration.
		l0.a0_2.O(composerImpl2, measurePolicy, r1.l_2.e);
		l0.a0_2.O(composerImpl2, density, r1.l_2.d);
		l0.a0_2.O(composerImpl2, layoutDirection, r1.l_2.f);
		content.u(q8.o_2.t(composerImpl2, viewConfiguration, r1.l_2.g, composerImpl2), composerImpl2, 0);
		composerImpl2.V(2058660585);
		ScreenTracker screenTracker = analytics;
		BodyFatViewModel bodyFatViewModel = viewModel;
		// The two-argument constructor fixes index 0, so the title row's callback stores a date
		// selection. ContentLambda(12, ...) shares the same tracker and view model.
		BodyFatEventHandler bodyFatEventHandler = new BodyFatEventHandler(screenTracker, bodyFatViewModel);
		ContentLambda contentLambda = new ContentLambda(12, screenTracker, bodyFatViewModel);
		th.a0_2.f(title, bodyFatEventHandler, contentLambda, composerImpl2, 0);
		String stringResource = bk.a0_2.k1(R.string.navy_method, composerImpl2);
		t2_2 localTypography = m7_2.a;
		c0_2 titleStyle = ((l7_2) composerImpl2.k(localTypography)).d;
		x0.l_2 modifier2 = x0.l_2.w;
		j7_2.b(stringResource, th.a0_2.X0(modifier2, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl2, 48, 0, 65532);
		// V(1547958069) and the q(false) after the if bracket the optional image, so both run
		// whether navyImage is null or not; the chart and caliper blocks below use the same
		// pairing.
		composerImpl2.V(1547958069);
		ImageResource imageResource = navyImage;
		if (imageResource != null) {
			// Index 0 makes a click set navyExpanded to true and log the navy click event.
			th.a0_2.u(imageResource, new MethodClickHandler(screenTracker, navyExpanded, 0), null, composerImpl2, 8, 4);
		}
		composerImpl2.q(false);
		composerImpl2.V(1547958370);
		SyveVioUiModel body = navyImageState;
		if (body != null) {
			// The chart gets a height of 200 and three true flags, the same as the caliper chart
			// below.
			ChartComposables.SyveVioChart(body, th.a0_2.X0(a1_2.h(a1_2.g(modifier2), 200), 8, 16, 8, 0.0F, 8), true, true, true, composerImpl2, 28040, 0);
		}
		composerImpl2.q(false);
		String stringResource2 = bk.a0_2.k1(R.string.navy_help_body, composerImpl2);
		j7_2.b(stringResource2, th.a0_2.T0(modifier2, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 131068);
		CommonComposables.divider(th.a0_2.X0(modifier2, 0.0F, 16, 0.0F, 0.0F, 13), 0L, 0.0F, 0.0F, composerImpl2, 6, 14);
		String stringResource3 = bk.a0_2.k1(R.string.caliper_method, composerImpl2);
		c0_2 titleStyle2 = ((l7_2) composerImpl2.k(localTypography)).d;
		j7_2.b(stringResource3, th.a0_2.X0(modifier2, 0.0F, 16, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composerImpl2, 48, 0, 65532);
		composerImpl2.V(1547959267);
		ImageResource imageResource2 = caliperImage;
		if (imageResource2 != null) {
			// Index 1 sends clicks to the other branch, which sets caliperExpanded and logs the
			// Jackson click event.
			th.a0_2.u(imageResource2, new MethodClickHandler(screenTracker, caliperExpanded, 1), null, composerImpl2, 8, 4);
		}
		composerImpl2.q(false);
		composerImpl2.V(1547959594);
		SyveVioUiModel body2 = caliperImageState;
		if (body2 != null) {
			ChartComposables.SyveVioChart(body2, th.a0_2.X0(a1_2.h(a1_2.g(modifier2), 200), 8, 16, 8, 0.0F, 8), true, true, true, composerImpl2, 28040, 0);
		}
		composerImpl2.q(false);
		String stringResource4 = bk.a0_2.k1(R.string.jackson_pollock_help_body1, composerImpl2);
		j7_2.b(stringResource4, th.a0_2.T0(modifier2, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 131068);
		CommonComposables.divider(th.a0_2.X0(modifier2, 0.0F, 16, 0.0F, 0.0F, 13), 0L, 0.0F, 0.0F, composerImpl2, 6, 14);
		String stringResource5 = bk.a0_2.k1(R.string.categories, composerImpl2);
		// The categories heading uses typography field f, while the two method headings use d.
		c0_2 headerStyle = ((l7_2) composerImpl2.k(localTypography)).f;
		j7_2.b(stringResource5, th.a0_2.X0(modifier2, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl2, 48, 0, 65532);
		j7_2.b(bk.a0_2.k1(R.string.bodyfat_categories_explanation, composerImpl2), th.a0_2.T0(modifier2, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 131068);
		// The toggle shows the showCategories value given at construction, with null as its second
		// argument.
		AppHelpers.showToggle(showCategories, null, composerImpl2, 0, 2);
		// The button's action is v.x_2(20, viewModel, onBack). Its label is navyMethodSelector,
		// which is built from TextButtonContent.dontShowButton and so reads R.string.dont_show.
		CommonComposables.actionButton(new v.x_2(20, bodyFatViewModel, onBack), null, false, null, BodyFatSectionComposables.navyMethodSelector, composerImpl2, 805306368, 510);
		q8.o_2.w(composerImpl2, false, true, false, false);
		return zg.p_2.a;
	}
}
