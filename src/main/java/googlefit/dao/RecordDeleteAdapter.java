/*
 * Adapter whose e() gives the statement that empties a whole table, chosen by kind: 0 is weight, 1
 * is nutrients consumed, and any other value is calories expended. This numbering differs from
 * RecordInsertAdapter, where 1 is calories.
 */
package googlefit.dao;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

import l.d_2;

public final class RecordDeleteAdapter extends d_2 {
    public final int kind;

    public RecordDeleteAdapter(final GoogleFitDatabase googleFitDatabase, final int kind) {
        super(googleFitDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            default: {
                return "DELETE FROM calories_expended";
            }
            case 1: {
                return "DELETE FROM nutrients_consumed";
            }
            case 0: {
                return "DELETE FROM weight";
            }
        }
    }
}
