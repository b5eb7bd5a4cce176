package app.stats

/**
 * Empty handler, so the read action in the second preview does nothing.
 */
val SecondPreviewReadAction = { }
