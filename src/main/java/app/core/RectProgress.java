/*
 * Moves only the right edge of a shared RectF, with the left edge pinned at 0. reset sets the
 * right edge to 0, complete sets it to maxRight, and handleDirection sets it to any given value.
 */
package app.core;

import android.graphics.RectF;

public final class RectProgress implements DirectionController {
    public final RectF rect;
    public final int maxRight;

    public RectProgress(RectF viewPort, int maxRight) {
        this.rect = viewPort;
        this.maxRight = maxRight;
        rect.left = 0;
        reset();
    }

    @Override
    public void complete() {
        rect.right = maxRight;
    }

    @Override
    public void reset() {
        rect.right = 0;
    }

    @Override
    public void handleDirection(int left) {
        // The value is stored as given, with no clamping to the range 0 to maxRight.
        rect.right = left;
    }
}
