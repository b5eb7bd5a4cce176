/*
 * Handles a click on a method image by setting the given state to true and logging a click event,
 * named for either the navy or the Jackson method, with a matching logger callback.
 */
package app.bodyfat.ui;

import app.analytics.ScreenTracker;

import l0.f1_2;

public final class MethodClickHandler extends mh.l_2 implements lh.a_2 {

	// 0 handles the navy method, anything else the caliper method.
	public final int index;
	public final ScreenTracker analytics;
	public final f1_2 isExpanded;

	public MethodClickHandler(ScreenTracker screenTracker, f1_2 mutableState, int i) {
		super(0);
		this.index = i;
		this.analytics = screenTracker;
		this.isExpanded = mutableState;
	}

	@Override
	public final Object invoke() {
		zg.p_2 unit = zg.p_2.a;
		switch (index) {
			case 0:
				onClick();
				return unit;
			default:
				onClick();
				return unit;
		}
	}

	/**
	 * The state is set, not toggled, so repeated clicks leave it true, and this class never sets
	 * it back to false.
	 */
	public final void onClick() {
		int index = this.index;
		ScreenTracker analytics = this.analytics;
		f1_2 isExpanded = this.isExpanded;
		switch (index) {
			case 0:
				isExpanded.setValue(Boolean.TRUE);
				analytics.logEvent("bodyfat_screen_navy_clicked", ClickEventLogger.INSTANCE);
				return;
			default:
				isExpanded.setValue(Boolean.TRUE);
				analytics.logEvent("bodyfat_screen_jackson_clicked", DataEventLogger.INSTANCE);
				return;
		}
	}
}
