package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.models.entities.ride.NextRideEntity
import cab.snapp.driver.ride.models.entities.ride.RideEntity
import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

/**
 * Config parsers of the ride module (RideConfigParsersInitializer registers them). A ride block
 * holds the ride the driver is in ("ride") and the accepted ride queued after it ("next_ride"),
 * each read by the shared RideJsonAdapter; "order" holds the biker's current offer. A JSON null
 * gives an entity without a ride / offer data.
 */
private fun <T> JsonReader.nullOr(read: JsonReader.() -> T): T? =
    if (peek() == JsonReader.Token.NULL) nextNull<T>() else read()

class RideParser(private val rideAdapter: RideJsonAdapter) : JsonEntityAdapter<RideEntity> {
    override val entityKClass: KClass<RideEntity> = RideEntity::class
    override val jsonKey: String = "ride"

    override fun fromJson(reader: JsonReader): RideEntity =
        RideEntity(reader.nullOr<BaseRide> { rideAdapter.fromJson(this)!! })
}

class RideListParser(private val rideAdapter: RideJsonAdapter) : JsonEntityAdapter<NextRideEntity> {
    override val entityKClass: KClass<NextRideEntity> = NextRideEntity::class
    override val jsonKey: String = "next_ride"

    override fun fromJson(reader: JsonReader): NextRideEntity =
        NextRideEntity(reader.nullOr<BaseRide> { rideAdapter.fromJson(this)!! })
}

class OfferParser(private val offerAdapter: OfferJsonAdapter) : JsonEntityAdapter<BikerOfferEntity> {
    override val entityKClass: KClass<BikerOfferEntity> = BikerOfferEntity::class
    override val jsonKey: String = "order"

    override fun fromJson(reader: JsonReader): BikerOfferEntity =
        reader.nullOr { offerAdapter.fromJson(this) } ?: BikerOfferEntity()
}

/**
 * The post-ride feedback page's time to live, one number (seconds) under "post_ride_page_ttl".
 */
class EntityTypeParser : EntityType<PostRideFeedbackConfig, Int> {
    override val entityKClass: KClass<PostRideFeedbackConfig> = PostRideFeedbackConfig::class
    override val jsonKey: String = PostRideFeedbackConfig.POST_RIDE_FEED_BACK_PAGE_TTL
    override val primitiveType: KClass<out Int> = Int::class

    override fun createEntity(primitive: Int): PostRideFeedbackConfig = PostRideFeedbackConfig(primitive)
}
