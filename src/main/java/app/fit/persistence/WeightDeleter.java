/*
 * Provides the SQL DELETE FROM weight, which removes every weight row. FitDaoImpl.clearCache runs
 * it.
 */
package app.fit.persistence;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

import w4.d0_2;

public final class WeightDeleter extends d0_2 {
    public WeightDeleter(GoogleFitDatabase database)
    {
        super(database);
    }

    @Override
    public final String b()
    {
        return "DELETE FROM weight";
    }
}
