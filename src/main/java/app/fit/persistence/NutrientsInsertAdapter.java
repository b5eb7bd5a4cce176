/*
 * Supplies the INSERT OR REPLACE statement for nutrients_consumed and fills its five placeholders
 * from one NutrientsConsumed.
 */
package app.fit.persistence;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

public final class NutrientsInsertAdapter extends w4.m_2 {
    public NutrientsInsertAdapter(GoogleFitDatabase database)
    {
        super(database);
    }

    @Override
    public final void d(b5.e statement, Object value)
    {
        NutrientsConsumed item = (NutrientsConsumed) value;
        // Positions follow the column list in b(): timeStamp at 1, then calories, carbs, protein
        // and fat at 2 to 5. Reordering only one side puts values in the wrong columns.
        statement.B0(1, item.timeStamp);
        statement.v(2, item.calories);
        statement.v(3, item.carbs);
        statement.v(4, item.protein);
        statement.v(5, item.fat);
    }

    @Override
    public final String b()
    {
        return "INSERT OR REPLACE INTO `nutrients_consumed`" +
                " (`timeStamp`,`calories`,`carbs`,`protein`,`fat`) VALUES (?,?,?,?,?)";
    }
}
