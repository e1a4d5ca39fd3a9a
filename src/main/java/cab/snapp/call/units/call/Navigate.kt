package cab.snapp.call.units.call

/**
 * Navigation requests inside the call unit, sent over the shared navigation flow. Not sealed:
 * each collector handles only the requests meant for it (the call unit ignores RouteToMap).
 */
abstract class Navigate private constructor() {
    object AttachInCall : Navigate()
    object DetachCallTypePicker : Navigate()
    object DetachInCall : Navigate()
    object DetachPostCallFeedBack : Navigate()
    object RouteToMap : Navigate()
}
