/*
 * Groups goals by their reference string into an insertion-ordered map, leaving out goals with a
 * null reference. Goals are sorted newest first before grouping, so each list is newest first and
 * keys appear in the order of each reference's newest goal. An empty input gives an empty map.
 */
package com.talsaria.solbero.firebase_data_model;

import checks.KotlinIntrinsics;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GoalsKt {

	public static final LinkedHashMap<String, List<Goal>> mapToMeasurements(List<Goal> goals) {
		KotlinIntrinsics.checkParameterNotNull(goals, "<this>");

		LinkedHashMap<String, List<Goal>> goalsMap = new LinkedHashMap<>();
		// Only goals that reference a measurement are grouped
		Collection<Goal> referencedGoals = new ArrayList<>();
		for (Goal goal : goals) {
			if (goal.getReference() != null) {
				referencedGoals.add(goal);
			}
		}
		// Example: A("w", 300 ms), B("h", 200 ms) and C("w", 100 ms) sort to A, B, C. The key "w"
		// is created first and "h" second, giving {"w"=[A, C], "h"=[B]}.
		for (Goal it : (List<Goal>) ListUtils.sorted(referencedGoals, new GoalDateComparator())) {
			Set goalsKeys = goalsMap.keySet();
			KotlinIntrinsics.checkExpressionNotNull(goalsKeys, "goalsMap.keys");
			if (!ListUtils.contains((Iterable) goalsKeys, it.getReference())) {
				String refKey = it.getReference();
				// The earlier filter means this reference is never null here.
				KotlinIntrinsics.checkValueNotNull(refKey);
				goalsMap.put(refKey, new ArrayList());
			}

			String refKey = it.getReference();
			KotlinIntrinsics.checkValueNotNull(refKey);
			List goalList = goalsMap.get(refKey);
			if (goalList != null) {
				goalList.add(it);
			}
		}

		// Copies each group through ListUtils.toList into a new map, keeping the key order of
		// goalsMap.
		LinkedHashMap result = new LinkedHashMap<>();
		for (Map.Entry<String, List<Goal>> entry : goalsMap.entrySet()) {
			result.put(entry.getKey(), ListUtils.toList((Iterable) entry.getValue()));
		}

		return result;
	}
}
