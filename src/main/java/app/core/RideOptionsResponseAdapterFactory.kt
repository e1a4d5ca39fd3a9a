package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Holds the shared Moshi adapter for [RideOptionsResponse] that ride entities use to store it as JSON.
 */
class RideOptionsResponseAdapterFactory {
    companion object {
        /**
         * Created on first access; may be replaced (for example in tests).
         */
        @Volatile
        @JvmStatic
        var INSTANCE: JsonAdapter<RideOptionsResponse>? = null
            get() {
                if (field == null) {
                    field = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RideOptionsResponse::class.java)
                }
                return field
            }
    }
}
