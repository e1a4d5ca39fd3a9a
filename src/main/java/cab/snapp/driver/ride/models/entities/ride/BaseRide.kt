/*
 * Ride model with nullable fields that can be saved to a ConfigStoreApi key–value store one field
 * at a time and read back. store writes each field under the companion's keys: addresses, options
 * and car-box details go through shared JSON adapter singletons, and enums are saved as their
 * value. newInstance reverses this and returns null unless a ride id was stored. Because the key
 * set is fixed, one store holds at most one ride.
 */
package cab.snapp.driver.ride.models.entities.ride

import com.google.gson.annotations.SerializedName
import app.core.CarBoxDetailsJsonAdapter
import app.core.ConfigStoreApi
import app.core.FormattedAddressAdapterFactory
import app.core.RideOptionsResponseAdapterFactory
import app.core.RideUpdateModel
import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.models.dataAccessLayer.entities.ride.CarBoxDetails
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse

open class BaseRide(
	@SerializedName("ride_id") open val rideId: String? = null,
	@SerializedName("origin") open val origin: FormattedAddress? = null,
	@SerializedName("destination") open val destination: FormattedAddress? = null,
	@SerializedName("passenger_phone") open val passengerPhone: String? = null,
	@SerializedName("passenger_name") open val passengerName: String? = null,
	@SerializedName("current_state") open val snappRideStatusEnum: RideStatusEnum? = null,
	@SerializedName("service_type") open val serviceType: ServiceTypeEnum? = null,
	@SerializedName("options") open val snappDriverRideOptions: RideOptionsResponse? = null,
	@SerializedName("is_intercity") open val isIntercity: Boolean = false,
	@SerializedName("is_desired") open val isDesired: Boolean = false,
	@SerializedName("is_chat_enable") open val isChatEnabled: Boolean = false,
	@SerializedName("price_calculation_type") open val priceCalculationType: RidePriceCalculationType? = null,
	open var creationTime: Long = 0,
	@SerializedName("car_box_details") open val carBoxDetails: CarBoxDetails? = null,
) : RideUpdateModel {

	/**
	 * Written by hand because a data class cannot be open. It always builds a plain BaseRide, even
	 * when called on a subclass, and has no creationTime parameter.
	 */
	fun copy(
		rideId: String? = this.rideId,
		origin: FormattedAddress? = this.origin,
		destination: FormattedAddress? = this.destination,
		passengerPhone: String? = this.passengerPhone,
		passengerName: String? = this.passengerName,
		snappRideStatusEnum: RideStatusEnum? = this.snappRideStatusEnum,
		serviceType: ServiceTypeEnum? = this.serviceType,
		snappDriverRideOptions: RideOptionsResponse? = this.snappDriverRideOptions,
		isIntercity: Boolean = this.isIntercity,
		isDesired: Boolean = this.isDesired,
		isChatEnabled: Boolean = this.isChatEnabled,
		priceCalculationType: RidePriceCalculationType? = this.priceCalculationType,
		carBoxDetails: CarBoxDetails? = this.carBoxDetails
	): BaseRide {
		// carBoxDetails is passed by name to skip the creationTime slot before it, so the copy
		// gets the default creationTime of 0.
		return BaseRide(
			rideId,
			origin,
			destination,
			passengerPhone,
			passengerName,
			snappRideStatusEnum,
			serviceType,
			snappDriverRideOptions,
			isIntercity,
			isDesired,
			isChatEnabled,
			priceCalculationType,
			carBoxDetails = carBoxDetails
		)
	}

	/**
	 * When rideId is null nothing is written, so any keys from an earlier stored ride stay in
	 * place; newInstance treats RIDE_ID as the marker that a ride exists.
	 */
	fun store(configStoreApi: ConfigStoreApi) {
		if (rideId != null) {
			// The !! throws NullPointerException if these adapter singletons have not been set up
			// before storing.
			val formattedAddressAdapter = FormattedAddressAdapterFactory.INSTANCE!!
			val rideOptionsAdapter = RideOptionsResponseAdapterFactory.INSTANCE!!
			val carBoxDetailsAdapter = CarBoxDetailsJsonAdapter.getINSTANCE()
			// Enums are written as their value and priceCalculationType as its JSON name, matching
			// the lookups in newInstance; a null field is passed to write as null.
			configStoreApi
				.write(RIDE_ID, rideId)
				.write(ORIGIN, formattedAddressAdapter.toJson(origin))
				.write(DESTINATION, formattedAddressAdapter.toJson(destination))
				.write(PASSENGER_PHONE, passengerPhone)
				.write(PASSENGER_NAME, passengerName)
				.write(CURRENT_STATE, snappRideStatusEnum?.value)
				.write(SERVICE_TYPE, serviceType?.value)
				.write(OPTIONS, rideOptionsAdapter.toJson(snappDriverRideOptions))
				.write(IS_INTERCITY, isIntercity)
				.write(IS_DESIRED, isDesired)
				.write(IS_CHAT_ENABLE, isChatEnabled)
				.write(PRICE_CALCULATION_TYPE, RidePriceCalculationType.toJsonName(priceCalculationType))
				.write(CREATION_TIME, creationTime)
				.write(CAR_BOX_DETAILS, carBoxDetailsAdapter.toJson(this.carBoxDetails))
		}
	}

	companion object {

		const val RIDE_ID = "ride_id"
		const val ORIGIN = "origin"
		const val DESTINATION = "destination"
		const val PASSENGER_PHONE = "passenger_phone"
		const val PASSENGER_NAME = "passenger_name"
		const val CURRENT_STATE = "current_state"
		const val SERVICE_TYPE = "service_type"
		const val OPTIONS = "options"
		const val IS_INTERCITY = "is_intercity"
		const val IS_DESIRED = "is_desired"
		const val IS_CHAT_ENABLE = "is_chat_enable"
		const val PRICE_CALCULATION_TYPE = "price_calculation_type"
		const val CREATION_TIME = "creation_time"
		const val CAR_BOX_DETAILS = "car_box_details"

		/**
		 * Returns null when no ride id is stored; otherwise it rebuilds every field and
		 * substitutes a default for each missing entry.
		 */
		fun newInstance(configStoreApi: ConfigStoreApi): BaseRide? {
			return configStoreApi.readString(RIDE_ID, null)?.let {
				val formattedAddressAdapter = FormattedAddressAdapterFactory.INSTANCE!!
				val rideOptionsAdapter = RideOptionsResponseAdapterFactory.INSTANCE!!
				val carBoxDetailsAdapter = CarBoxDetailsJsonAdapter.getINSTANCE()
				// JSON fields are parsed only when an entry exists; an absent entry leaves the
				// field null.
				val origin = configStoreApi.readString(ORIGIN, null)?.run {
					formattedAddressAdapter.fromJson(this)
				}
				val destination = configStoreApi.readString(DESTINATION, null)?.run {
					formattedAddressAdapter.fromJson(this)
				}
				val passengerPhone = configStoreApi.readString(PASSENGER_PHONE)
				val passengerName = configStoreApi.readString(PASSENGER_NAME)
				// A missing state is looked up as 0, so it maps to whichever RideStatusEnum has
				// value 0, or to null if none does.
				val snappRideStatus = RideStatusEnum.values().firstOrNull() { rideStatus ->
					rideStatus.value == (configStoreApi.readInt(CURRENT_STATE) ?: 0)
				}
				// Unlike the state lookup above, a missing entry is compared as null rather than
				// 0.
				val serviceType = ServiceTypeEnum.values().firstOrNull { serviceType ->
					serviceType.value == configStoreApi.readInt(SERVICE_TYPE)
				}
				val snappDriverRideOptions = configStoreApi.readString(OPTIONS, null)?.run {
					rideOptionsAdapter.fromJson(this)
				}
				// Missing booleans become false and a missing creationTime becomes 0, the same
				// values as the constructor defaults.
				val isIntercity = configStoreApi.readBoolean(IS_INTERCITY) ?: false
				val isDesired = configStoreApi.readBoolean(IS_DESIRED) ?: false
				val isChatEnabled = configStoreApi.readBoolean(IS_CHAT_ENABLE) ?: false
				// Falls back to Upfront whenever withJsonName returns null, so the restored type
				// is never null.
				val priceCalculationType = RidePriceCalculationType.withJsonName(
					configStoreApi.readString(PRICE_CALCULATION_TYPE)
				) ?: RidePriceCalculationType.Upfront
				val creationTime = configStoreApi.readLong(CREATION_TIME) ?: 0L
				val carBoxDetails = configStoreApi.readString(CAR_BOX_DETAILS, null)?.run {
					carBoxDetailsAdapter.fromJson(this)
				}

				// creationTime is passed here, unlike in copy, so the restored ride keeps its
				// stored time.
				BaseRide(
					it,
					origin,
					destination,
					passengerPhone,
					passengerName,
					snappRideStatus,
					serviceType,
					snappDriverRideOptions,
					isIntercity,
					isDesired,
					isChatEnabled,
					priceCalculationType,
					creationTime,
					carBoxDetails
				)
			}
		}
	}
}
