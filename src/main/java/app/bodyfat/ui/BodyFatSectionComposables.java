/*
 * Holds three shared selectors built by th.a0_2.O. The body-fat percentage title and the f2_2
 * label are used by EnterBodyFatContent, and the dont_show button label is used by
 * BodyFatMethodsContent.
 */
package app.bodyfat.ui;

import th.a0_2;

public abstract class BodyFatSectionComposables {

	public static final s0.b_2 measurementLabelSelector = a0_2.O(MeasurementInputContent.bodyFatTitle, false, -77258898);
	public static final s0.b_2 categoriesSelector = a0_2.O(MeasurementInputContent.defaultLabel, false, 685175564);
	public static final s0.b_2 navyMethodSelector = a0_2.O(TextButtonContent.dontShowButton, false, -1678161786);

	// These lambdas are created but not kept.
	static {
		a0_2.O(MeasurementInputContent.toggleOn, false, 844809671);
		a0_2.O(MeasurementInputContent.toggleOff, false, -2006816792);
	}
}
