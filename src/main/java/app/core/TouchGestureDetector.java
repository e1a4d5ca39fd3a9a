/*
 * Base for multi-finger gestures that tracks whether a gesture is in progress and measures its
 * fling velocity. beginGesture sets the in-progress flag and obtains a VelocityTracker, each
 * analyzed event is added to that tracker, and endGesture computes velocityX and velocityY before
 * recycling the tracker. A gesture ends when a lift leaves fewer pointers than required, on
 * cancel, or on the first event after interrupt, which setEnabled(false) triggers.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MultiFingerGesture;

import java.util.HashSet;
import java.util.Set;

@UiThread
public abstract class TouchGestureDetector<L> extends MultiFingerGesture<L> {
    public final Set<Integer> activePointers;
    public boolean inProgressFlag;
    public boolean interruptRequested;
    public float velocityX;
    public float velocityY;
    public VelocityTracker velocityTracker;

    public TouchGestureDetector(Context context, AndroidGesturesManager gesturesManager) {
        super(context, gesturesManager);
        // createActivePointerSet is abstract and is called from this constructor, so a subclass
        // override runs before that subclass's own fields are initialised.
        this.activePointers = createActivePointerSet();
    }

    /**
     * A tracker already obtained is kept, so calling this twice does not leak a second tracker.
     */
    public final void beginGesture() {
        this.inProgressFlag = true;
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    @NonNull
    public abstract HashSet createActivePointerSet();

    @Override // com.mapbox.android.gestures.MultiFingerGesture
    public boolean analyzeEvent(@NonNull MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Down (0), pointer down (5), pointer up (6) and cancel (3) each call reset before the
        // event is analyzed.
        if (actionMasked == 0 || actionMasked == 5 || actionMasked == 6 || actionMasked == 3) {
            reset();
        }
        // interrupt only sets a flag; the gesture is actually ended here, on the next event
        // analyzed.
        if (this.interruptRequested) {
            this.interruptRequested = false;
            reset();
            endGesture();
        }
        // A tracker exists only between beginGesture and endGesture, so movements are recorded
        // only while a gesture is in progress.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(getCurrentEvent());
        }
        boolean handled = super.analyzeEvent(motionEvent);
        // For example, if a lift leaves 1 pointer where 2 are required, the gesture ends and the
        // event is reported as handled, whatever the superclass returned.
        if (actionMasked == 1 || actionMasked == 6) {
            // Too few pointers left to keep the gesture going
            if (getPointersCount() < getRequiredPointersCount() && this.inProgressFlag) {
                endGesture();
                return true;
            }
        } else if (actionMasked == 3 && this.inProgressFlag) {
            endGesture();
            return true;
        }
        return handled;
    }

    public void endGesture() {
        this.inProgressFlag = false;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // A unit of 1000 gives velocities in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            this.velocityX = this.velocityTracker.getXVelocity();
            this.velocityY = this.velocityTracker.getYVelocity();
            // The tracker is recycled and cleared, so the next beginGesture obtains a new one and
            // a second endGesture skips this block.
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
        reset();
    }

    public void interrupt() {
        // Has no effect unless a gesture is in progress, so a stale flag cannot end a gesture that
        // starts later.
        if (isInProgress()) {
            this.interruptRequested = true;
        }
    }

    public boolean isInProgress() {
        return this.inProgressFlag;
    }

    @Override // com.mapbox.android.gestures.MultiFingerGesture
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Disabling a detector in mid-gesture ends that gesture on its next event.
        if (z) {
            return;
        }
        interrupt();
    }
}
