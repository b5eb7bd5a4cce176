/*
 * Marker interface with no methods; implementing it only adds this type.
 */
package app.syvivel;

public interface FirebaseRepository {}
