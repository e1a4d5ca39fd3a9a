package app.core

/** The extra colour set for the given mode, outside composition (UIKitColorsImp reads it by `dark`). */
fun provideExtraColors(dark: Boolean): BalyDriverExtraColors = if (dark) darkExtraColors else lightExtraColors
