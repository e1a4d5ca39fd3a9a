/*
 * Gson wrapper whose JSON "data" object is read into a ShiftItemResponseModel.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import com.google.gson.annotations.SerializedName

data class ShiftResponse(

	@field:SerializedName("data")
	val shift: ShiftItemResponseModel
)
