package app.quickadd

import com.google.firebase.database.DatabaseReference

/** Told when a value written from quick add has been stored. */
interface QuickAddCallback : DatabaseReference.CompletionListener
