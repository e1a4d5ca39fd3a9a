/*
 * Gson model holding two nullable go-offline flags; StatusEntity reuses its key constants as
 * preference keys.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.status

import com.google.gson.annotations.SerializedName

data class SecondaryGoOffline(
    @field:SerializedName(NOTIFICATION) val notification: Boolean? = null,
    @field:SerializedName(IN_OFFER) val inOffer: Boolean? = null
) {
    companion object {
        const val IN_OFFER = "in_offer"
        const val NOTIFICATION = "notification"
    }
}
