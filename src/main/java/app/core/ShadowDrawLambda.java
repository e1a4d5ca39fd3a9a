/*
 * One draw lambda class whose kind picks the behavior: 0 draws a full-width bar behind the
 * content, 1 sets up a cached draw that installs the kind 2 lambda, and any other kind draws a
 * circle toward the bottom-right before the content. The color is shared by every kind.
 */
package app.core;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class ShadowDrawLambda implements Function1 {
    public final int kind;
    public final long color;

    public ShadowDrawLambda(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long color = this.color;
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float offsetPx = drawScope.toPx_0680j_4(Dp.constructor_impl(4));
                float heightPx = drawScope.toPx_0680j_4(Dp.constructor_impl(8));
                // The bar is 8 dp tall and starts 4 dp above the top edge, so half of it lies
                // outside the bounds.
                CanvasDrawing.drawRect(drawScope, color, OffsetKt.Offset(0.0f, -offsetPx), SizeKt.Size(Size.getWidth_impl(drawScope.getSize_NH_jbRc()), heightPx), 0.0f, null, null, 0, 120, null);
                return Unit.INSTANCE;
            case 1:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                // Passes the same color on to the content-drawing lambda.
                return cacheDrawScope.onDrawWithContent(new ShadowDrawLambda(color, 2));
            default:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
                // For width 202 px the radius is 100, the center is (102, height - 100), and the
                // circle drawn has radius 80, so it stays 20 px clear of the right and bottom
                // edges.
                float radius = Size.getWidth_impl(contentDrawScope.getSize_NH_jbRc()) / 2.02f;
                long center = OffsetKt.Offset(Size.getWidth_impl(contentDrawScope.getSize_NH_jbRc()) - radius, Size.getHeight_impl(contentDrawScope.getSize_NH_jbRc()) - radius);
                // The circle is drawn first, then the content over it.
                CanvasDrawing.drawCircle(contentDrawScope, color, radius * 0.8f, center, 0.0f, null, null, 0, 120, null);
                contentDrawScope.drawContent();
                return Unit.INSTANCE;
        }
    }
}
