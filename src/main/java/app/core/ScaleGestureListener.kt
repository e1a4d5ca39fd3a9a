package app.core

import android.view.ScaleGestureDetector
import cab.snapp.mapmodule.google.ui.GoogleMapView

/**
 * Zooms the Google map view while the user pinches, as MapScaleListener does for the Huawei view:
 * the first scale event of a gesture only records the span, each later one zooms by the change
 * since the last recorded span.
 */
internal class ScaleGestureListener(private val view: GoogleMapView) : ScaleGestureDetector.OnScaleGestureListener {
    // -1 means no span recorded yet for the current gesture.
    private var lastSpan = -1f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (lastSpan == -1f) {
            lastSpan = detector.currentSpan
        } else {
            view.zoom(view.getZoomLevel(lastSpan, detector.currentSpan))
            lastSpan = detector.currentSpan
        }
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        lastSpan = -1f
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        lastSpan = -1f
    }
}
