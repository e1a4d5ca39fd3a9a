package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean

/**
 * Data provider of the post-ride unit: holds the config manager the unit's component hands it.
 */
class PostRideDataProvider(val configManagerApi: ConfigManagerApi) : BaseDataProvider() {

    /** The A/B ride-rating flag; false while the config holds no A/B test entity. */
    val rideRatingFlag: Boolean
        get() = configManagerApi.getEntity(ABTestBean::class) { null }?.rideRating ?: false
}
