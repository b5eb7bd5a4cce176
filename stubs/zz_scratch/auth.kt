package com.google.firebase.auth
abstract class FirebaseUser { abstract val uid: String; abstract val isAnonymous: Boolean }
class FirebaseAuth { val currentUser: FirebaseUser? = null
  fun interface AuthStateListener { fun onAuthStateChanged(auth: FirebaseAuth) }
  fun addAuthStateListener(l: AuthStateListener) {}
  companion object { @JvmStatic fun getInstance(): FirebaseAuth = FirebaseAuth() } }
