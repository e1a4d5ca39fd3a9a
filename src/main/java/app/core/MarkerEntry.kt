package app.core

/**
 * A marker held by a map's marker manager: the map's own marker object, the zoom level below
 * which the camera listeners hide it (alpha 0), and whether it may be shown again (alpha 1).
 */
class MarkerEntry<T>(val marker: T, val minimumZoomLevel: Float) {
    var isVisible: Boolean = true
}
