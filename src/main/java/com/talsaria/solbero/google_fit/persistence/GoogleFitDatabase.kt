package com.talsaria.solbero.google_fit.persistence

import app.fit.persistence.HealthRepository
import w4.v_2

abstract class GoogleFitDatabase : v_2() {
    /**
     * Exposes the HealthRepository that serves persisted Google Fit data.
     */
    abstract fun getGoogleFitDao(): HealthRepository
}
