/*
 * Turns raw touch events into tap, press, scroll and fling callbacks by feeding them to a
 * GestureDetectorCompat, then passes each callback on to the listener held by the Mapbox
 * BaseGesture parent. A forwarding listener sits between the detector and that listener. For each
 * callback it first calls canExecute with a gesture-type code specific to that callback; if the
 * check fails, the user listener is not called and the detector sees false. analyzeEvent is the
 * entry point for events and returns the detector's result. The class is meant for use on the UI
 * thread.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.view.GestureDetectorCompat;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.BaseGesture;

@UiThread
public final class GestureHandler extends BaseGesture<GestureHandler.GestureListener> {

    @NonNull
    public final GestureDetectorCompat gestureDetector;

    /**
     * A listener that declines every event: each boolean callback returns false and the two void
     * ones do nothing, so a subclass can override just the callbacks it needs.
     */
    public static class EmptyGestureListener implements GestureListener {
        @Override
        public boolean onDown(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent2, float f, float f2) {
            return false;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent motionEvent) {
        }

        @Override
        public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent2, float f, float f2) {
            return false;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Joins the platform's single-gesture and double-tap listener interfaces so one object
     * receives both sets of callbacks.
     */
    public interface GestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    }

    public GestureHandler(@NonNull Context context, @NonNull AndroidGesturesManager gesturesManager) {
        super(context, gesturesManager);
        // Forwards each gesture to the listener only when that gesture type may run
        GestureListener forwardingListener = new GestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent motionEvent) {
                // The && short-circuits: when canExecute refuses the code, the listener is never
                // called and false tells the detector the event was not handled.
                return GestureHandler.this.canExecute(9) && GestureHandler.this.listener.onDown(motionEvent);
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent motionEvent) {
                return GestureHandler.this.canExecute(10) && GestureHandler.this.listener.onDoubleTap(motionEvent);
            }

            @Override
            public boolean onDoubleTapEvent(@NonNull MotionEvent motionEvent) {
                return GestureHandler.this.canExecute(11) && GestureHandler.this.listener.onDoubleTapEvent(motionEvent);
            }

            @Override
            public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent2, float f, float f2) {
                return GestureHandler.this.canExecute(7) && GestureHandler.this.listener.onFling(motionEvent, motionEvent2, f, f2);
            }

            @Override
            public void onLongPress(@NonNull MotionEvent motionEvent) {
                // onLongPress and onShowPress return nothing, so a refused check simply skips the
                // call.
                if (GestureHandler.this.canExecute(6)) {
                    GestureHandler.this.listener.onLongPress(motionEvent);
                }
            }

            @Override
            public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent2, float f, float f2) {
                return GestureHandler.this.canExecute(0) && GestureHandler.this.listener.onScroll(motionEvent, motionEvent2, f, f2);
            }

            @Override
            public void onShowPress(@NonNull MotionEvent motionEvent) {
                if (GestureHandler.this.canExecute(8)) {
                    GestureHandler.this.listener.onShowPress(motionEvent);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent motionEvent) {
                return GestureHandler.this.canExecute(12) && GestureHandler.this.listener.onSingleTapConfirmed(motionEvent);
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
                return GestureHandler.this.canExecute(5) && GestureHandler.this.listener.onSingleTapUp(motionEvent);
            }
        };
        // The detector is built with the forwarding listener, not the user listener, so every
        // callback passes through the canExecute check.
        this.gestureDetector = new GestureDetectorCompat(context, forwardingListener);
    }

    /**
     * When long press is off, the detector raises no onLongPress, so the gated long-press callback
     * never runs.
     */
    public boolean isLongpressEnabled() {
        return this.gestureDetector.isLongpressEnabled();
    }

    @Override
    public final boolean analyzeEvent(@NonNull MotionEvent motionEvent) {
        // Returns true when the detector reports that a forwarded callback consumed the event; a
        // refused gesture counts as not consumed.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void setIsLongpressEnabled(boolean z) {
        this.gestureDetector.setIsLongpressEnabled(z);
    }
}
