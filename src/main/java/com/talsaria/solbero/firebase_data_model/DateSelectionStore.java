/*
 * Defines the contract for an object that exposes a replaceable flow of date selections and writes
 * a new selection.
 */
package com.talsaria.solbero.firebase_data_model;

import androidx.annotation.NonNull;

import app.flow2.Flow;

public interface DateSelectionStore {

	Flow getDateSelectionFlow();

	void setDateSelectionFlow(Flow dateSelectionFlow);

	public void updateDateSelection(@NonNull DateSelectionDbModel dateSelection);

}
