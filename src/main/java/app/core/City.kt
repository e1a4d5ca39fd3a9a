package app.core

/** A selectable city / option of the sign-up and petrol forms: an id (key) and a display name (value). */
typealias City = FormPairValue
