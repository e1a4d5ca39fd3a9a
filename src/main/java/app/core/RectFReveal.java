/*
 * Drives a reveal by moving a RectF's left edge while right stays at width. reset moves the edge
 * to width, giving an empty rect, handleDirection moves it to width minus the offset, and complete
 * moves it to 0.
 */
package app.core;

import android.graphics.RectF;

public final class RectFReveal implements DirectionController {
   public final RectF rect;
   public final int width;

   public RectFReveal(RectF rect, int width) {
      this.rect = rect;
      this.width = width;
      this.rect.right = (float)width;
      this.reset();
   }

   @Override
   public void complete() {
      this.rect.left = 0.0F;
   }

   @Override
   public void handleDirection(int direction) {
      this.rect.left = (float)(this.width - direction);
   }

   @Override
   public void reset() {
      this.rect.left = (float)this.width;
   }
}
