package app.core

/**
 * One map vendor: its layout (inflated by SnappMapView), options and camera-move reason mapping.
 */
interface MapImplementation {
    fun init() {}

    fun moveActualReasonWrapper(): MoveActualReasonWrapper

    fun mapLayoutResID(): Int

    fun mapOptions(): BaseMapConfig
}
