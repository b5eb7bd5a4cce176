/*
 * Orders goals by dateMillis with the newest first.
 */
package com.talsaria.solbero.firebase_data_model;

import comparison.IntValueConverter;

import java.util.Comparator;

public final class GoalDateComparator implements Comparator<Goal> {

	@Override
	public final int compare(Goal goal1, Goal goal2) {
		final long time1 = goal1.getDateMillis();
		final long time2 = goal2.getDateMillis();

		// The arguments are swapped. Comparing a goal at 1000 ms with one at 2000 ms gives
		// compare(2000, 1000) > 0, so the 2000 ms goal sorts first.
		int compareValue = IntValueConverter.compare(time2, time1);
		return compareValue;
	}	
}
