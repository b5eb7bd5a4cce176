package theme

/** Colour of a valid entry (the password field's strength hint). */
val validColor = ColorPalette.successGreen
