package app.stats

/**
 * Empty handler, so dismissing the second preview dialog does nothing.
 */
val SecondPreviewDismissAction = { }
