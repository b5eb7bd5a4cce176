// Stand-in for the Firebase Realtime Database SDK (not the real SDK): a location in the in-memory
// tree. Writes apply at once; listeners and completion callbacks are called on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, QuerySpec.DEFAULT);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        return new DatabaseReference(repo, Nodes.concat(path, Nodes.parsePath(pathString)));
    }

    public String getKey() { return path.isEmpty() ? null : path.get(path.size() - 1); }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(repo, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() { return new DatabaseReference(repo, java.util.Collections.emptyList()); }

    public DatabaseReference push() { return child(PushIds.next()); }

    public Task<Void> setValue(Object value) {
        repo.set(path, ValueMapper.toPlain(value));
        return done();
    }

    public void setValue(Object value, CompletionListener listener) {
        repo.set(path, ValueMapper.toPlain(value));
        complete(listener);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        repo.update(path, plainUpdate(update));
        return done();
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        repo.update(path, plainUpdate(update));
        complete(listener);
    }

    public Task<Void> removeValue() { return setValue(null); }

    public void removeValue(CompletionListener listener) { setValue(null, listener); }

    public void runTransaction(Transaction.Handler handler) {
        repo.transaction(this, handler);
    }

    private static Map<String, Object> plainUpdate(Map<String, Object> update) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) out.put(e.getKey(), ValueMapper.toPlain(e.getValue()));
        return out;
    }

    /**
     * Returns an already finished Task, while the real SDK finishes it only once the server
     * acknowledges the write.
     */
    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void complete(CompletionListener listener) {
        if (listener != null) Repo.post(() -> listener.onComplete(null, this));
    }

    @Override public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).repo == repo
                && ((DatabaseReference) o).path.equals(path);
    }

    @Override public int hashCode() { return path.hashCode(); }

    /**
     * Real references print the location's full database URL, while this one prints a fixed prefix
     * followed by the path.
     */
    @Override public String toString() { return "stand-in-database:/" + Nodes.pathString(path); }

    /** Push keys as the real SDK makes them: 8 characters of time, then 12 random ones; they sort by time. */
    static final class PushIds {
        private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        private static final SecureRandom RANDOM = new SecureRandom();
        private static long lastTime;
        private static final int[] lastRandom = new int[12];

        static synchronized String next() {
            long now = System.currentTimeMillis();
            boolean sameTime = now == lastTime;
            lastTime = now;
            char[] id = new char[20];
            for (int i = 7; i >= 0; i--) {
                id[i] = CHARS.charAt((int) (now % 64));
                now /= 64;
            }
            if (!sameTime) {
                for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
            } else {
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
                if (i >= 0) lastRandom[i]++;
            }
            for (int i = 0; i < 12; i++) id[8 + i] = CHARS.charAt(lastRandom[i]);
            return new String(id);
        }
    }
}
