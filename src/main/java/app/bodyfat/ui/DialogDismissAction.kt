/*
 * Returns a callback that hides a dialog by setting its shown flag to false.
 */
package app.bodyfat.ui

import androidx.compose.runtime.MutableState

fun DialogDismissAction(dialogShown: MutableState<Boolean>): () -> Unit = { dialogShown.value = false }
