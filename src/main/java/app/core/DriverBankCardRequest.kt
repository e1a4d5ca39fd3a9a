/*
 * Gson request body that serializes the card number under the JSON key card_number.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DriverBankCardRequest(@field:SerializedName("card_number") val cardNumber: String?)
