/*
 * Compose Canvas draw lambda holding a color and an alpha; invoke casts its argument to DrawScope,
 * draws a circle with them through CanvasDrawing, and returns Unit.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

public final class CanvasDrawAction implements Function1 {
    public final long $color;
    public final float $alpha;

    public CanvasDrawAction(long j, float f) {
        this.$color = j;
        this.$alpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        CanvasDrawing.drawCircle(drawScope, this.$color, this.$alpha, 0L, 0.0f, null, null, 0, 124, null);
        return Unit.INSTANCE;
    }
}
