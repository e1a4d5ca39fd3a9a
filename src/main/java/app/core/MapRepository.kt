package app.core

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Holds the map settings (map type, Mapbox token and style URLs, whether the map is shown) that the
 * config manager publishes. mapEntity has no value until the config holds a Mapbox token.
 */
class MapRepository @Inject constructor(private val configManagerApi: ConfigManagerApi) : Releasable {
    val entityHolder: BehaviorRelay<MapEntity> = BehaviorRelay.create()
    val mapEntity: BehaviorRelay<MapEntity> get() = entityHolder

    private var subscription: Disposable? =
        configManagerApi.getProducer(MapEntity::class) { MapEntity.newInstance(it) }
            .subscribe(entityHolder)

    override fun release() {
        subscription?.takeUnless { it.isDisposed }?.dispose()
        subscription = null
    }

    override fun save() {
        val entity = entityHolder.value
        if (entity != null) configManagerApi.update(entity) else configManagerApi.delete(MapEntity::class)
    }
}
