/*
 * Writes a list of calories rows through the dao's caloriesInsert adapter. database.c() runs
 * before the write, n() runs only after a successful write, and j() always runs in finally. The
 * same object yh.p.a is returned whatever the list holds.
 */
package app.fit.persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCaloriesTask implements Callable {
    public final FitDaoImpl dao;
    public final List calories;

    public InsertCaloriesTask(FitDaoImpl dao, ArrayList caloriesBurned)
    {
        this.dao = dao;
        this.calories = caloriesBurned;
    }

    @Override
    public Object call() throws Exception
    {
        this.dao.database.c();
        try {
            this.dao.caloriesInsert.f(this.calories);
            this.dao.database.n();
            return yh.p.a;
        } finally {
                this.dao.database.j();
            }
        }
    }
