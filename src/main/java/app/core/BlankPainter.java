/*
 * Supplies a Compose Painter that reports no intrinsic size and draws nothing, shared through the
 * single INSTANCE.
 */
package app.core;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class BlankPainter extends Painter {
   public static final BlankPainter INSTANCE = new BlankPainter();

   private BlankPainter() {
   }

   @Override
   public long getIntrinsicSize_NH_jbRc() {
      // An unspecified size leaves the layout to size the painter itself.
      return Size.Companion.getUnspecified_NH_jbRc();
   }

   @Override
   public final void onDraw(DrawScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
   }
}
