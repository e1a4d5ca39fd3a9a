/*
 * Holds a profile payload that Gson fills from snake_case JSON keys, and turns it into a
 * UserProfile model through toModel. Scalar fields are copied straight across. Each nested section
 * is converted by its own toModel, so one call walks the whole response tree from the top down
 * into model objects.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import app.core.OfferOptionsEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null and does not fail parsing.
 */
data class ProfileResponse(

        @SerializedName("rating") var rating: Double? = null,
        @SerializedName("approved_terms_version") var approvedTermsVersion: Int?=null,
        @SerializedName("city_id") var cityId: Int?=null,
        @SerializedName("unique_id") var uniqueId: String?=null,
        @SerializedName("referral_code") var referralCode:String?=null,
        @SerializedName("is_profile_approved") var isProfileApproved: Boolean? = null,
        @SerializedName("personal_info") var personalInfo: ProfilePersonalInfoResponse? = null,
        @SerializedName("license") var license: ProfileLicenseResponse? = null,
        @SerializedName("vehicle_info") var vehicleInfo: ProfileVehicleInfoResponse? = null,
        @SerializedName("service_type") var serviceType: ProfileServiceTypeResponse? = null,
        @SerializedName("financial_info") var financialInfo: ProfileFinancialInfoResponse? = null,
        @SerializedName("new_service_package_shown") var newServicePackageShown: OfferOptionsEntity? = null

) : BaseResponse() {
        /**
         * Nested sections are converted through safe calls, so a null section gives a null field
         * in the model instead of throwing. newServicePackageShown is not converted: the model
         * gets the same OfferOptionsEntity reference.
         */
        fun toModel(): UserProfile {
                return UserProfile(
                        rating = this.rating,
                        approvedTermsVersion = this.approvedTermsVersion,
                        cityId = this.cityId,
                        uniqueId = this.uniqueId,
                        referralCode = this.referralCode,
                        isProfileApproved = this.isProfileApproved,
                        personalInfo = this.personalInfo?.toModel(),
                        license = this.license?.toModel(),
                        vehicleInfo = this.vehicleInfo?.toModel(),
                        serviceType = this.serviceType?.toModel(),
                        financialInfo = this.financialInfo?.toModel(),
                        newServicePackageShown = this.newServicePackageShown
                )
        }
}
