/*
 * Wraps a DataSnapshot from a change and reads it either as one typed object or as a list of typed
 * children.
 */
package com.talsaria.solbero.firebase_data_model

import app.calculation.getValueOrNull
import com.google.firebase.database.DataSnapshot

data class Changed(val snapshot: DataSnapshot) : FirebaseDataModel() {
    fun <T> getValueAsType(clazz: Class<T>): T? {
        return snapshot.getValue(clazz)
    }

    fun <T> getListAsType(clazz: Class<T>): List<T> {
        val list = mutableListOf<T>()

        snapshot.children.forEach { childSnapshot ->
            childSnapshot.getValueOrNull(clazz)?.let { list.add(it) }
        }

        return list
    }
}
