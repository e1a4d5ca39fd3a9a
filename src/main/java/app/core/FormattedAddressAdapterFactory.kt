package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Holds the shared Moshi adapter for [FormattedAddress] that ride entities use to store it as JSON.
 */
class FormattedAddressAdapterFactory {
    companion object {
        /**
         * Created on first access; may be replaced (for example in tests).
         */
        @Volatile
        @JvmStatic
        var INSTANCE: JsonAdapter<FormattedAddress>? = null
            get() {
                if (field == null) {
                    field = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(FormattedAddress::class.java)
                }
                return field
            }
    }
}
