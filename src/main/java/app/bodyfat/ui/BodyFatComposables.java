/*
 * Holds two shared selectors built by th.a0_2.O from TextButtonContent's first two labels, which
 * both draw R.string.save. The static block also builds three MeasurementInputContent sample
 * editors.
 */
package app.bodyfat.ui;

import th.a0_2;

public abstract class BodyFatComposables {

	public static final s0.b_2 navyMethodsSelector = a0_2.O(TextButtonContent.saveButton, false, 709128550);
	public static final s0.b_2 jacksonMethodsSelector = a0_2.O(TextButtonContent.saveButtonAlt, false, -834995136);

	// These lambdas are created but not kept.
	static {
		a0_2.O(MeasurementInputContent.navyMaleInput, false, 1083177392);
		a0_2.O(MeasurementInputContent.navyFemaleInput, false, 994531729);
		a0_2.O(MeasurementInputContent.heightInput, false, -36772691);
	}
}
