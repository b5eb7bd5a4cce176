/*
 * Writes a list of nutrients rows through the dao's nutrientsInsert adapter. database.c() runs
 * first, n() is reached only if the write returns normally, and j() runs in finally even when it
 * throws. Success always yields yh.p.a.
 */
package app.fit.persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertNutrientsTask implements Callable {
    public final FitDaoImpl dao;
    public final List nutrients;

    public InsertNutrientsTask(FitDaoImpl dao, ArrayList nutrients)
    {
        this.dao = dao;
        this.nutrients = nutrients;
    }

    @Override
    public Object call() throws Exception
    {
        this.dao.database.c();
        try {
            this.dao.nutrientsInsert.f(this.nutrients);
            this.dao.database.n();
            return yh.p.a;
        } finally {
                this.dao.database.j();
            }
        }
    }
