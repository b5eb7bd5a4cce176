/*
 * A one-string lambda that ignores its argument; firstChoicePreview passes it to ToggleGroup.
 */
package app.stats

val FirstChoicePreviewSelection = { _: String -> }
