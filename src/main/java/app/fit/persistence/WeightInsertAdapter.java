/*
 * Writes WeightRecord objects into weight with INSERT OR REPLACE, binding three placeholders from
 * one record in the column order of b().
 */
package app.fit.persistence;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

public final class WeightInsertAdapter extends w4.m_2 {
    public WeightInsertAdapter(GoogleFitDatabase database)
    {
        super(database);
    }

    @Override
    public final void d(b5.e statement, Object value)
    {
        WeightRecord item = (WeightRecord) value;
        statement.B0(1, item.timeStamp);
        statement.v(2, item.value);
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, the two values
        // readWeights and readChanges filter on.
        statement.B0(3, (long) (item.exportedPending ? 1 : 0));
    }

    @Override
    public final String b()
    {
        return "INSERT OR REPLACE INTO `weight`" +
                " (`timeStamp`,`value`,`exportedPending`) VALUES (?,?,?)";
    }
}
