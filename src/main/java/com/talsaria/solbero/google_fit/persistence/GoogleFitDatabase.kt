/*
 * Room database exposing one accessor that returns the HealthRepository data access object.
 */
package com.talsaria.solbero.google_fit.persistence

import app.fit.persistence.HealthRepository
import androidx.room.RoomDatabase

abstract class GoogleFitDatabase : RoomDatabase() {
    abstract fun getGoogleFitDao(): HealthRepository
}
