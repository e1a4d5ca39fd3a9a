/*
 * Collects event updates from the data provider and hands each driver-offline status event to the
 * force-offline handler.
 */
package app.core

internal suspend fun ShiftCoreInteractor.collectBikerEvents() {
    val events = (dataProvider as ShiftCoreDataProvider).eventUpdates()
    events.collect { event ->
        if (event.eventType == "BOX_DRIVER_CHANGE_STATUS_OFFLINE") {
            handleForceOfflineEvent(event)
        }
    }
}
