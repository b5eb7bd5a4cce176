// Stand-in for the Firebase Realtime Database SDK (not the real SDK): subclass it to read a generic
// type, e.g. new GenericTypeIndicator<List<Goal>>() {}.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
