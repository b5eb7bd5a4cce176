/*
 * Declares a Room database whose only data access object is CalculationsDao.
 */
package com.talsaria.solbero.calculators.persistence

import app.db.query.CalculationsDao
import androidx.room.RoomDatabase

abstract class CalculationsDatabase : RoomDatabase() {
    abstract fun calculationsDao(): CalculationsDao
}
