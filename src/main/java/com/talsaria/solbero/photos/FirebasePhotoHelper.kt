/*
 * An internal class with no members whose only constructor is private.
 */
package com.talsaria.solbero.photos

internal class FirebasePhotoHelper private constructor()
