package app.core

import cab.snapp.mapmodule.R

/**
 * The Google Maps and Mapbox vendors (HuaweiMapProvider is the third). The module's camera-move
 * reasons follow Google's codes: 1 gesture, 2 API animation, 3 developer animation.
 */
class GoogleMapProvider(private val options: BaseMapConfig) : MapImplementation {
    private val moveActualReason = MoveActualReasonWrapper { reason -> reason }

    override fun moveActualReasonWrapper(): MoveActualReasonWrapper = moveActualReason

    override fun mapLayoutResID(): Int = R.layout.view_map_google

    override fun mapOptions(): BaseMapConfig = options
}

class MapboxMapProvider(private val options: MapConfig) : MapImplementation {
    // Mapbox numbers them 1 gesture, 2 developer animation, 3 API animation.
    private val moveActualReason = MoveActualReasonWrapper { reason ->
        when (reason) {
            2 -> 3
            3 -> 2
            else -> reason
        }
    }

    override fun moveActualReasonWrapper(): MoveActualReasonWrapper = moveActualReason

    override fun mapLayoutResID(): Int = R.layout.mm_view_map

    override fun mapOptions(): BaseMapConfig = options
}
