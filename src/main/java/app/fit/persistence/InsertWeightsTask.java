/*
 * Writes weight records through the dao's weightInsert adapter, which replaces conflicting rows.
 * database.c() runs first, n() runs only after a successful write, and j() always runs last.
 * Success returns yh.p.a.
 */
package app.fit.persistence;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWeightsTask implements Callable {
    public final FitDaoImpl dao;
    public final List weights;

    public InsertWeightsTask(FitDaoImpl dao, List weightValues)
    {
        this.dao = dao;
        this.weights = weightValues;
    }

    @Override
    public Object call() throws Exception
    {
        this.dao.database.c();
        try {
            this.dao.weightInsert.f(this.weights);
            this.dao.database.n();
            return yh.p.a;
        } finally {
                this.dao.database.j();
            }
        }
    }
