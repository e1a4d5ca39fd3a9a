/*
 * Forwards each retrieved-location event into the screen's events stream.
 */
package app.core

internal suspend fun MapLiteScreen.mapLiteProcessJob(item: LocationEvent.OnLocationRetrieved) {
    events.emit(item)
}
