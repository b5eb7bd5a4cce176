// Stand-in for the Firebase Realtime Database SDK (not the real SDK): an error passed to listeners.
// The in-memory store refuses nothing, so no listener gets one unless a caller builds one.
package com.google.firebase.database;

public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    public static DatabaseError fromCode(int code) {
        String message = code == PERMISSION_DENIED ? "Permission denied"
                : code == DISCONNECTED ? "The operation had to be aborted due to a network disconnect"
                : "An unknown error occurred";
        return new DatabaseError(code, message, null);
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(UNKNOWN_ERROR, "An unknown error occurred", e.getMessage());
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDetails() { return details; }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override public String toString() { return "DatabaseError: " + message; }
}
