/*
 * A no-argument lambda that does nothing; defaultDialogPreview passes it as the dismiss action.
 */
package app.stats

val DefaultPreviewDismissAction = { }
