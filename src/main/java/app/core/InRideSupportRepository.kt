package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Support data of the current ride: the call-centre number (from the driver config), whether a
 * support ticket is open and the last fare-review reasons. Built by RideProvidesModule /
 * SupportRepositoryFactory; RideDataProvider reads and updates [supportHolder].
 */
class InRideSupportRepository(configManagerApi: ConfigManagerApi) {
    val supportHolder: BehaviorRelay<InRideSupportEntity> = BehaviorRelay.create()

    init {
        // Lives as long as the ride graph: the stored number first, then every config update.
        // An empty holder gets an entity with just the number; otherwise only the number changes.
        configManagerApi.getProducer(CallCenterNumberEntity::class) { CallCenterNumberEntity(it) }
            .subscribe({ entity ->
                val support = supportHolder.value
                supportHolder.accept(
                    support?.copy(callCenterNumber = entity.callCenterNumber)
                        ?: InRideSupportEntity(callCenterNumber = entity.callCenterNumber),
                )
            }, { })
    }
}
