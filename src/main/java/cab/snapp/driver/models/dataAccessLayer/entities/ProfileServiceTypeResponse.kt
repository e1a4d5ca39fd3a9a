/*
 * Holds the service-type section of a profile response, which Gson fills from snake_case keys.
 * toModel copies each of its five fields one for one into a ProfileServiceType, with no conversion
 * and no default values.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileServiceType
import com.google.gson.annotations.SerializedName

data class ProfileServiceTypeResponse(
        @SerializedName("is_delivery") var isDelivery: Boolean? = null,
        @SerializedName("type") var type: ServiceTypeEnum? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("can_change_regular_offer_state") var canChangeRegularOfferState: Boolean? = null,
        @SerializedName("receive_regular_offer") var receiveRegularOffer: Int? = null

) : BaseResponse() {
        /**
         * receiveRegularOffer stays an Int and type stays a ServiceTypeEnum. Whatever value Gson
         * produced for them, including null, reaches the model as it is.
         */
        fun toModel(): ProfileServiceType {
                return ProfileServiceType(
                isDelivery = this.isDelivery,
                        type = this.type,
                        name = this.name,
                        canChangeRegularOfferState = this.canChangeRegularOfferState,
                        receiveRegularOffer = this.receiveRegularOffer
                )
        }
}
