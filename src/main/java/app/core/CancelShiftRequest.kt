/*
 * Gson-serialized request body carrying a date string and a shift booking ID.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CancelShiftRequest(
	@SerializedName("date")
	val date: String,
	@SerializedName("shiftBookingID")
	val shiftBookingID: Int,
)
