/*
 * Returns a callback that sets the given dialog flag to false, which hides it.
 */
package app.bodyfat.ui

import androidx.compose.runtime.MutableState

fun DialogResetAction(dialogShown: MutableState<Boolean>): () -> Unit = { dialogShown.value = false }
