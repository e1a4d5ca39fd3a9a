package cab.snapp.driver.models.dataAccessLayer.entities.status

import app.core.AlternateName

data class SecondaryGoOffline(
    @field:AlternateName(NOTIFICATION) val notification: Boolean? = null,
    @field:AlternateName(IN_OFFER) val inOffer: Boolean? = null
) {
    /**
     * StatusEntity reads and writes PreferenceStore with these same keys.
     */
    companion object {
        const val IN_OFFER = "in_offer"
        const val NOTIFICATION = "notification"
    }
}
