// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The device's fitness history, kept in memory for the process: empty at first; inserted and updated
 * points are kept and read back; delete removes them. Aggregates sum the stored points of each time
 * bucket (nutrients key by key). Every call completes at once with a successful Task.
 */
public class HistoryClient {
    /**
     * Static, so all clients in the process share one history, which is lost when the process
     * ends; the library keeps history on the user's Google account.
     */
    private static final List<DataPoint> store = new ArrayList<>();

    HistoryClient() {}

    /** Test hook: empties the history. */
    public static void clearStore() {
        synchronized (store) { store.clear(); }
    }

    /** Test hook: adds points to the history, as another app on the device would. */
    public static void addToStore(DataSet dataSet) {
        synchronized (store) { store.addAll(dataSet.getDataPoints()); }
    }

    /**
     * Ignores the request's limit and always succeeds at once, whereas the library honours
     * setLimit and its task can fail.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            DataSet set = newSet(type);
            for (DataPoint p : pointsOf(type, start, end)) set.add(copy(p, set));
            dataSets.add(set);
        }
        List<Bucket> buckets = new ArrayList<>();
        long step = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (!request.getAggregatedDataTypes().isEmpty()) {
            for (long from = start; from < end; from += step) {
                long to = Math.min(from + step, end);
                List<DataSet> sets = new ArrayList<>();
                boolean any = false;
                for (int i = 0; i < request.getAggregatedDataTypes().size(); i++) {
                    DataSet set = aggregate(request.getAggregatedDataTypes().get(i), request.getAggregatedOutputTypes().get(i), from, to);
                    any |= !set.isEmpty();
                    sets.add(set);
                }
                if (any) buckets.add(new Bucket(from, to, sets));
            }
        }
        return Tasks.forResult(new DataReadResponse(dataSets, buckets));
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (store) { store.addAll(dataSet.getDataPoints()); }
        return Tasks.forResult(null);
    }

    /** Replaces the stored points of the set's type inside the request's interval with the set's points. */
    public Task<Void> updateData(DataUpdateRequest request) {
        DataSet set = request.getDataSet();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        synchronized (store) {
            store.removeIf(p -> p.getDataType() == set.getDataType() && inRange(p, start, end));
            store.addAll(set.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> deleteData(DataDeleteRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        synchronized (store) {
            // deleteAllSessions is ignored here, as this history holds no sessions.
            store.removeIf(p -> (request.deleteAllData() || request.getDataTypes().contains(p.getDataType())) && inRange(p, start, end));
        }
        return Tasks.forResult(null);
    }

    private static boolean inRange(DataPoint p, long start, long end) {
        long t = p.getTimestamp(TimeUnit.MILLISECONDS);
        return t >= start && t <= end;
    }

    private static List<DataPoint> pointsOf(DataType type, long start, long end) {
        List<DataPoint> out = new ArrayList<>();
        synchronized (store) {
            for (DataPoint p : store) if (p.getDataType() == type && inRange(p, start, end)) out.add(p);
        }
        out.sort((a, b) -> Long.compare(a.getTimestamp(TimeUnit.MILLISECONDS), b.getTimestamp(TimeUnit.MILLISECONDS)));
        return out;
    }

    private static DataSet newSet(DataType type) {
        return DataSet.create(new DataSource.Builder().setAppPackageName("com.google.android.gms").setDataType(type).setType(DataSource.TYPE_DERIVED).build());
    }

    private static DataPoint copy(DataPoint p, DataSet into) {
        DataPoint c = into.createDataPoint().setTimeInterval(p.getStartTime(TimeUnit.MILLISECONDS), p.getEndTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
        Field f = into.getDataType().getFields().get(0);
        if (f.getFormat() == Field.FORMAT_MAP) {
            for (String k : new String[] {Field.NUTRIENT_CALORIES, Field.NUTRIENT_TOTAL_CARBS, Field.NUTRIENT_PROTEIN, Field.NUTRIENT_TOTAL_FAT}) {
                Float v = p.getValue(f).getKeyValue(k);
                if (v != null) c.getValue(f).setKeyValue(k, v);
            }
        } else {
            c.getValue(f).setFloat(p.getValue(f).asFloat());
        }
        return c;
    }

    /** One point summing the input type's points in [from, to), or an empty set when there are none. */
    private static DataSet aggregate(DataType input, DataType output, long from, long to) {
        DataSet set = newSet(output);
        List<DataPoint> points = pointsOf(input, from, to - 1);
        if (points.isEmpty()) return set;
        DataPoint sum = set.createDataPoint().setTimeInterval(from, to - 1, TimeUnit.MILLISECONDS);
        Field in = input.getFields().get(0);
        Field out = output.getFields().get(0);
        if (out.getFormat() == Field.FORMAT_MAP) {
            for (String k : new String[] {Field.NUTRIENT_CALORIES, Field.NUTRIENT_TOTAL_CARBS, Field.NUTRIENT_PROTEIN, Field.NUTRIENT_TOTAL_FAT}) {
                float total = 0f;
                boolean seen = false;
                for (DataPoint p : points) {
                    Float v = p.getValue(in).getKeyValue(k);
                    if (v != null) { total += v; seen = true; }
                }
                if (seen) sum.getValue(out).setKeyValue(k, total);
            }
        } else {
            // Plain values are summed, so two weights in one bucket add up; the library's weight
            // and height summaries give average, maximum and minimum instead.
            float total = 0f;
            for (DataPoint p : points) total += p.getValue(in).asFloat();
            sum.getValue(out).setFloat(total);
        }
        if (sum.getValue(out).isSet()) set.add(sum);
        return set;
    }
}
