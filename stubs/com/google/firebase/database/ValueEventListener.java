// Stand-in for the Firebase Realtime Database SDK (not the real SDK): value listener, called on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
