package app.core

import javax.inject.Inject

/**
 * Keeps the latest "x-u" value that the driver status, offer and in-ride offer answers carry; it is
 * stored as XUEntity in the config store, so it outlives the process.
 */
class UidHelper @Inject constructor(private val configManagerApi: ConfigManagerApi) {
    fun setLatestXu(xu: String) {
        configManagerApi.update(XUEntity(xu))
    }

    fun getLatestXu(): String? = configManagerApi.getEntity(XUEntity::class) { XUEntity(it) }?.xu
}

/** The name the network component and RootDataProvider use for the same helper. */
typealias UidHelperApi = UidHelper

/** The name RootInteractor and the ack handler use for the same flags holder. */
typealias FeatureConfigRepository = LocationFlags
