/*
 * Builds a location-update network call from the last known location, the current UTC time and the
 * battery state, and sends whatever headers have been collected. Headers build up in a shared
 * mutable map through addHeader. A header only goes out with requests built after it was added. A
 * later header with the same key replaces the earlier value.
 */
package app.core

import android.content.Context
import android.location.Location

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call

class LocationUpdateRequestFactory(
    val context: Context,
    val locationUtil: LocationDataManager,
    val onlineApiService: BalyNetworkOnlineApiService
) : LocationUpdateApi<RideEventsResponse> {
    val headers: MutableMap<String, String> = mutableMapOf()

    override fun addHeader(vararg header: PollingHeader) {
        header.forEach {
            headers[it.key] = it.value
        }
    }

    override fun getUpdateLocationRequest(): Call<RideEventsResponse>? {
        val lastLocation: Location? = locationUtil.lastLocation
        // With no known location, no call is built and the caller gets null.
        return if (lastLocation == null) {
            null
        } else {
            val date = Date(System.currentTimeMillis())
            // The 'Z' is only literal text, so the UTC time zone set on the next line is what
            // makes the stamp truly UTC rather than device-local time.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val formattedDate = sdf.format(date)

            val batteryStatus = BatteryStatusKt.getBatteryStatus(context)

            val locationRequest = LocationRequest(
                latitude = lastLocation.latitude,
                longitude = lastLocation.longitude,
                bearing = lastLocation.bearing.toInt(),
                accuracy = lastLocation.accuracy.toInt(),
                speed = lastLocation.speed.toInt(),
                batteryLevel = batteryStatus.batteryLevel,
                chargePlug = batteryStatus.chargePlug,
                chargeStatus = batteryStatus.chargeStatus,
                timeStamp = formattedDate
            )

            onlineApiService.updateLocation(headers, locationRequest)
        }
    }
}
