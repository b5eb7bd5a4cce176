/*
 * Builds a measurement companion with variant 0 when constructed from a level and variant 1 when
 * constructed with no arguments.
 */
package level;

import measurement.MeasurementCompanion;

import validation.ArgumentChecks;

public final class LevelMeasurementCompanion
	extends MeasurementCompanion {

	/**
	 * Set by the chosen constructor: 0 from the int constructor, 1 from the no-argument one.
	 */
	public final int variant;

	public LevelMeasurementCompanion(int level) {
		super();
		variant = 0;
		ArgumentChecks.check(4, "level");
	}

	public LevelMeasurementCompanion() {
		super();
		variant = 1;
	}
}
