/*
 * Insert adapter for one table chosen by kind, with e() giving the SQL text and n() filling its
 * placeholders from a record. Kind 0 maps to weight, 1 to calories expended and any other value to
 * nutrients consumed. The object given to n() must be of the matching class, or the cast throws
 * ClassCastException.
 */
package googlefit.dao;

import app.measurement.j_2;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

import f5.g_2;

public final class RecordInsertAdapter extends j_2 {
    public final int kind;

    public RecordInsertAdapter(final GoogleFitDatabase googleFitDatabase, final int kind) {
        super(googleFitDatabase, 1);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            default: {
                // INSERT OR REPLACE makes SQLite delete a conflicting row and insert the new one,
                // so writing a record whose key already exists overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `nutrients_consumed` (`timeStamp`,`calories`,`carbs`,`protein`,`fat`) VALUES (?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `calories_expended` (`timeStamp`,`value`) VALUES (?,?)";
            }
            case 0: {
                return "INSERT OR REPLACE INTO `weight` (`timeStamp`,`value`,`exportedPending`) VALUES (?,?,?)";
            }
        }
    }

    // Binds the record's fields to the insert statement's placeholders.
    @Override
    public final void n(final g_2 statement, final Object o) {
        switch (this.kind) {
            default: {
                final NutrientsConsumed nutrientsConsumed = (NutrientsConsumed) o;
                // Positions 1 to 5 follow the column order of the nutrients statement from e().
                statement.P(1, nutrientsConsumed.timeStamp);
                statement.y(2, nutrientsConsumed.calories);
                statement.y(3, nutrientsConsumed.carbs);
                statement.y(4, nutrientsConsumed.protein);
                statement.y(5, nutrientsConsumed.fat);
                return;
            }
            case 1: {
                final CaloriesExpended caloriesExpended = (CaloriesExpended) o;
                statement.P(1, caloriesExpended.timeStamp);
                statement.y(2, caloriesExpended.value);
                return;
            }
            case 0: {
                final Weight weight = (Weight) o;
                statement.P(1, weight.timeStamp);
                statement.y(2, weight.value);
                // The boolean is stored as 1 or 0; RowQueryTask reads any nonzero value back as
                // true.
                statement.P(3, (long)(weight.exportedPending ? 1 : 0));
                return;
            }
        }
    }
}
