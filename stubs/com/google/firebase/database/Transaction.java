// Stand-in for the Firebase Realtime Database SDK (not the real SDK): a read-modify-write on a location.
// Here doTransaction runs once, at once, on the calling thread (the data is all local, so nothing can
// race it); onComplete is called on the main looper.
package com.google.firebase.database;

public class Transaction {
    private Transaction() {}

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final boolean success;
        final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() { return success; }
    }

    public static Result success(MutableData resultData) { return new Result(true, resultData); }

    public static Result abort() { return new Result(false, null); }
}
