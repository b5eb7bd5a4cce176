// Stand-in for the Firebase Realtime Database Kotlin extensions (not the real SDK).
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator

/** Reads the snapshot as T, generic types included. */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(object : GenericTypeIndicator<T>() {})
