/*
 * Keeps a driver profile in a key-value preference store, flattening every field into its own
 * entry under a caller-chosen prefix. `store` writes the entries and `read` rebuilds a profile
 * from them. The sub-objects persist themselves under longer prefixes, and the offer options
 * travel as one JSON text. Reading and storing must use the same prefix to find the same entries.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.OfferOptionsEntity
import app.core.PreferenceStore
import com.google.gson.Gson

/**
 * Every field is nullable and defaults to null, so a profile built with no arguments writes
 * nothing when stored.
 */
data class UserProfile(var rating: Double? = null, var approvedTermsVersion: Int? = null, var cityId: Int? = null,
                       var uniqueId: String? = null, var referralCode: String? = null, var isProfileApproved: Boolean? = null,
                       var personalInfo: ProfilePersonalInfo? = null, var license: ProfileLicense? = null, var vehicleInfo: ProfileVehicleInfo? = null,
                       var serviceType: ProfileServiceType? = null, var financialInfo: ProfileFinancialInfo? = null,
                       var newServicePackageShown: OfferOptionsEntity? = null) {
  companion object {
    /**
     * These names are suffixes, joined to the prefix by an underscore: prefix "profile" gives
     * "profile_rating", and personal info is handed the prefix "profile_personal_info".
     */
    const val RATING = "rating"
    const val APPROVED_TERMS_VERSION = "approved_terms_version"
    const val CITY_ID = "city_id"
    const val UNIQUE_ID = "unique_id"
    const val REFERRAL_CODE = "referral_code"
    const val IS_PROFILE_APPROVED = "is_profile_approved"
    const val PERSONAL_INFO = "personal_info"
    const val LICENSE = "license"
    const val VEHICLE_INFO = "vehicle_info"
    const val SERVICE_TYPE = "service_type"
    const val FINANCIAL_INFO = "financial_info"
    const val NEW_SERVICE_PACKAGE_SHOWN = "new_service_package_shown"

    const val NO_TRAFFIC_LICENSE = 0
    const val TARH_TRAFFIC_LICENSE = 1
    const val POLLUTION_TRAFFIC_LICENSE = 2

    /**
     * Each field is read independently under its key, so the profile comes back partly filled when
     * only some entries exist.
     */
    fun read(key: String, configStoreApi: PreferenceStore) = UserProfile(rating = configStoreApi.readFloat("${key}_$RATING")
            ?.toDouble(), approvedTermsVersion = configStoreApi.readInt("${key}_$APPROVED_TERMS_VERSION"), cityId = configStoreApi.readInt("${key}_$CITY_ID"),
            uniqueId = configStoreApi.readString("${key}_$UNIQUE_ID"), referralCode = configStoreApi.readString("${key}_$REFERRAL_CODE"),
            isProfileApproved = configStoreApi.readBoolean("${key}_$IS_PROFILE_APPROVED"),
            personalInfo = ProfilePersonalInfo.read("${key}_$PERSONAL_INFO", configStoreApi),
            license = ProfileLicense.read("${key}_$LICENSE", configStoreApi),
            vehicleInfo = ProfileVehicleInfo.read("${key}_$VEHICLE_INFO", configStoreApi),
            serviceType = ProfileServiceType.read("${key}_$SERVICE_TYPE", configStoreApi),
            financialInfo = ProfileFinancialInfo.read("${key}_$FINANCIAL_INFO", configStoreApi),
            // The offer options are kept as one JSON text.
            newServicePackageShown = configStoreApi.readString("${key}_$NEW_SERVICE_PACKAGE_SHOWN")
                ?.let { Gson().fromJson(it, OfferOptionsEntity::class.java) })
  }

  /**
   * Only non-null fields are written, so a field that is null leaves any value already stored
   * under its key in place.
   */
  fun store(prefix: String, configStoreApi: PreferenceStore) {
    rating?.let {
      // The rating is kept as a Float, so 4.7 comes back from `read` as about 4.699999809, not
      // exactly 4.7.
      configStoreApi.write("${prefix}_$RATING", it.toFloat())
    }

    approvedTermsVersion?.let {
      configStoreApi.write("${prefix}_$APPROVED_TERMS_VERSION", it)
    }

    cityId?.let {
      configStoreApi.write("${prefix}_$CITY_ID", it)
    }

    uniqueId?.let {
      configStoreApi.write("${prefix}_$UNIQUE_ID", it)
    }

    referralCode?.let {
      configStoreApi.write("${prefix}_$REFERRAL_CODE", it)
    }

    isProfileApproved?.let {
      configStoreApi.write("${prefix}_$IS_PROFILE_APPROVED", it)
    }

    personalInfo?.save("${prefix}_$PERSONAL_INFO", configStoreApi)
    license?.save("${prefix}_$LICENSE", configStoreApi)
    vehicleInfo?.save("${prefix}_$VEHICLE_INFO", configStoreApi)
    serviceType?.save("${prefix}_$SERVICE_TYPE", configStoreApi)
    financialInfo?.save("${prefix}_$FINANCIAL_INFO", configStoreApi)
    // Gson text here is the same form `read` parses back with `fromJson`.
    newServicePackageShown?.let { configStoreApi.write("${prefix}_$NEW_SERVICE_PACKAGE_SHOWN", Gson().toJson(it)) }
  }
}
