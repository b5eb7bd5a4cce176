/*
 * Wraps the DatabaseError from a cancelled database read as a FirebaseDataModel result.
 */
package com.talsaria.solbero.firebase_data_model

import com.google.firebase.database.DatabaseError

data class Cancelled(val error: DatabaseError) : FirebaseDataModel()
