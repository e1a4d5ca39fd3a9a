package core

import cab.snapp.mapmodule.mapbox.ui.MapBoxView
import com.mapbox.mapboxsdk.maps.Style

/**
 * Runs the Mapbox view's setup once its style has loaded (the style URI path of initMap).
 */
class StyleLoadedCallback(private val view: MapBoxView) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        view.setupMap(style)
    }
}
