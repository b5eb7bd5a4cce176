package app.stats

/**
 * Discards the chosen string, so the second choice preview never changes.
 */
val SecondChoicePreviewSelection = { _: String -> }
