// Stand-in for the Firebase Realtime Database SDK (not the real SDK): thrown for bad paths and values.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
