/*
 * Lists the five status values a goal can carry.
 */
package com.talsaria.solbero.firebase_data_model;

public enum GoalStatus {
	SUCCESS,
	FAILURE,
	ON_TRACK,
	OFF_TRACK,
	UNDEFINED
}
