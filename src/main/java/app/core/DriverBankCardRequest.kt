package app.core

/**
 * The annotation targets the backing field. The card number is read from "card_number" and may be
 * null.
 */
data class DriverBankCardRequest(@field:JsonKey("card_number") val cardNumber: String?)
