package com.talsaria.solbero.calculators.persistence

import app.db.query.CalculationsDao
import w4.v_2

abstract class CalculationsDatabase : v_2() {
    /**
     * Subclasses supply the DAO implementation for stored calculations.
     */
    abstract fun calculationsDao(): CalculationsDao
}
