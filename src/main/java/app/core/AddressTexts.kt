package app.core

// Holds the texts of the origin and destination addresses
data class AddressTexts(val origin: String, val destination: String)
