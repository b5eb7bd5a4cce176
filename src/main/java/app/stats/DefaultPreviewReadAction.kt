/*
 * A no-argument lambda that does nothing; defaultDialogPreview passes it as the read action.
 */
package app.stats

val DefaultPreviewReadAction = { }
