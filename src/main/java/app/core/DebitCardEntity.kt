/*
 * Gson-mapped card number and date, each nullable and null by default.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DebitCardEntity(
    @SerializedName("card_number") var cardNumber: String? = null,
    @SerializedName("date") var date: DebitCardDate? = null,
)
