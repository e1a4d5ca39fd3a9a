/*
 * Turns ScaleGestureDetector callbacks into HuaweiMapView zoom calls by remembering the span of
 * the previous scale event. onScaleBegin and onScaleEnd reset lastSpan to -1, so the first onScale
 * of each gesture only records a baseline and later events zoom from the previous span to the
 * current one.
 */
package app.core;

import android.view.ScaleGestureDetector;

import cab.snapp.mapmodule.huawei.ui.HuaweiMapView;

import kotlin.jvm.internal.Intrinsics;

// Zooms the Huawei map view while the user pinches.
public final class MapScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * -1 marks that no baseline span has been recorded for the current gesture.
     */
    public float lastSpan = -1;
    public final HuaweiMapView mapView;

    public MapScaleListener(HuaweiMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        if (lastSpan == -1) {
            lastSpan = detector.getCurrentSpan();
        } else {
            float spanChange = detector.getCurrentSpan();
            // getZoomLevel gets the old and new spans, for example 200 then 300 pixels, and its
            // result is passed straight to zoom.
            mapView.zoom(mapView.getZoomLevel(lastSpan, spanChange));
            lastSpan = detector.getCurrentSpan();
        }

        // Returning false leaves the event unconsumed, so the detector keeps measuring scale
        // against its earlier reference.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        lastSpan = -1;
        // Returning true is what lets the detector keep delivering onScale for this gesture.
        return true;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        lastSpan = -1;
    }
}
