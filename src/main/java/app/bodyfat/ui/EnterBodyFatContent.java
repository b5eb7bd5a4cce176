/*
 * Builds the body-fat entry screen as nested instances that share one activity. Any index of 3 or
 * more, the outermost layer, wraps index 2 in a navigation bar. Index 2 places index 1 and a
 * ComposeLambda into k3_2.a. Index 1 places index 0 with the measurement label selector in
 * g0.s_2.b. Index 0 draws c2_2.a with the categories selector and a PreviewActionReference bound
 * to the activity.
 */
package app.bodyfat.ui;

import com.talsaria.solbero.ui.home.calculated_values.bodyfat.EnterBodyFatActivity;

import app.dispatch.ComposeLambda;

import app.flow.transform.c2_2;
import app.flow.transform.k3_2;

import l0.z_2;

import navigation.NavigationBarComposable;

import app.preview.PreviewActionReference;

import th.a0_2;

public final class EnterBodyFatContent extends mh.l_2 implements lh.n_2 {

	// Selects which part of the screen this instance draws.
	public final int index;
	/**
	 * Passed unchanged to every nested instance, so all layers act on the same activity.
	 */
	public final EnterBodyFatActivity activity;

	public EnterBodyFatContent(EnterBodyFatActivity enterBodyFatActivity, int i) {
		super(2);
		this.index = i;
		this.activity = enterBodyFatActivity;
	}

	public final void drawContent(l0.k_2 composer, int changed) {
		int index = this.index;
		EnterBodyFatActivity activity = this.activity;
		switch (index) {
			case 0:
				// When changed masked with 0xb is 2 (for example changed = 6) and composerImpl.x()
				// is true, P() runs and this layer draws nothing, so the layers it would build are
				// skipped too.
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				c2_2.a(new PreviewActionReference(activity, 3), null, false, null, BodyFatSectionComposables.categoriesSelector, composer, 24576, 14);
				return;
			case 1:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// A new index-0 instance is built on each pass and handed to a0_2.N with a fixed
				// key.
				g0.s_2.b(BodyFatSectionComposables.measurementLabelSelector, null, a0_2.N(composer, -384805008, new EnterBodyFatContent(activity, 0)), null, 0L, 0L, 0.0F, composer, 390, 122);
				return;
			case 2:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				k3_2.a(null, null, a0_2.N(composer, -596654166, new EnterBodyFatContent(activity, 1)), null, null, null, 0, false, null, false, null,
						0.0F, 0L, 0L, 0L, 0L, 0L, a0_2.N(composer, -1374710447, new ComposeLambda(activity, 15)), composer, 384, 12582912, 131067);
				return;
			default:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				NavigationBarComposable.navigationBar(false, a0_2.N(composer, 1727232847, new EnterBodyFatContent(activity, 2)), composer, 48, 1);
				return;
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		zg.p_2 unit = zg.p_2.a;
		// All four branches make the same call, and the index is only acted on inside drawContent.
		switch (index) {
			case 0:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 1:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 2:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			default:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
		}
	}
}
