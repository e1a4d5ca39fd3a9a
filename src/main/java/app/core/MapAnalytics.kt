package app.core

/**
 * DriverMapPresenter reports every map-module event here. The event goes out as "map_event" with
 * the event's id and type.
 */
fun Analytics2.onMapReady(event: MapEvent) {
    sendEvent(AnalyticsEvent2.AnalyticsEvent("map_event", mapOf("id" to event.id, "type" to event.type)))
}
