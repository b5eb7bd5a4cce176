/*
 * Holds one database and builds the table adapters on it, all bound to that same database and told
 * apart by a kind number. Inserts use 0 for weight, 1 for calories expended and 2 for nutrients
 * consumed, and the kept delete adapter uses 0 for weight.
 */
package googlefit.dao;

import app.measurement.c0_2;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

public final class GoogleFitDao {
    public final c0_2 database;
    public final RecordInsertAdapter weightInsert;
    public final RecordInsertAdapter caloriesInsert;
    public final RecordInsertAdapter nutrientsInsert;
    public final RecordDeleteAdapter weightDelete;

    public GoogleFitDao(final GoogleFitDatabase database) {
        this.database = database;
        weightInsert = new RecordInsertAdapter(database, 0);
        caloriesInsert = new RecordInsertAdapter(database, 1);
        nutrientsInsert = new RecordInsertAdapter(database, 2);
        weightDelete = new RecordDeleteAdapter(database, 0);
        // The other delete adapters are created but not kept.
        new RecordDeleteAdapter(database, 1);
        new RecordDeleteAdapter(database, 2);
    }
}
