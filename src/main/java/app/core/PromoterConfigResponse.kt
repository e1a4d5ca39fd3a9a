/*
 * Holds a promoter configuration response deserialized with Gson. It has six lists of
 * PromoterConfigPair plus a message and a date string, and SerializedName maps snake_case JSON
 * keys to these property names.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.PromoterConfigPair
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON key that is missing keeps its empty list or empty
 * string.
 */
data class PromoterConfigResponse(

	@SerializedName("cities") var cities: List<PromoterConfigPair> = emptyList(),
	@SerializedName("vehicle_models") var carModels: List<PromoterConfigPair> = emptyList(),
	@SerializedName("vehicle_colors") var colors: List<PromoterConfigPair> = emptyList(),
	@SerializedName("promoters") var promoters: List<PromoterConfigPair> = emptyList(),
	@SerializedName("trainers") var trainers: List<PromoterConfigPair> = emptyList(),
	@SerializedName("training_places") var trainingPlaces: List<PromoterConfigPair> = emptyList(),
	@SerializedName("message") var message: String = "",
	@SerializedName("date") var currentDate: String = "",

	) : BaseResponse()
