/*
 * Writes CaloriesExpended objects into calories_expended: b() supplies the INSERT OR REPLACE
 * statement, and d() fills its two placeholders from one item.
 */
package app.fit.persistence;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

public final class CaloriesInsertAdapter extends w4.m_2 {
    public CaloriesInsertAdapter(GoogleFitDatabase database)
    {
        super(database);
    }

    @Override
    public final void d(b5.e statement, Object value)
    {
        // Any value that is not a CaloriesExpended fails this cast with a ClassCastException.
        CaloriesExpended item = (CaloriesExpended) value;
        statement.B0(1, item.timeStamp);
        statement.v(2, item.value);
    }

    @Override
    public final String b()
    {
        return "INSERT OR REPLACE INTO `calories_expended`" +
                " (`timeStamp`,`value`) VALUES (?,?)";
    }
}
