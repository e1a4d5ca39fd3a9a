/*
 * Computes a horizontal pixel offset for one pager page, for use by an offset modifier. The page's
 * current scroll offset is multiplied by a scale in dp, then converted to whole pixels with the
 * density passed in.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

public final class PagerOffsetFunction implements Function1 {
    public final PagerState2 pagerState;
    public final int page;
    public final float offsetScale;

    public PagerOffsetFunction(PagerState2 pagerState, int page, float offsetScale) {
        this.pagerState = pagerState;
        this.page = page;
        this.offsetScale = offsetScale;
    }

    @Override
    public final Object invoke(Object obj) {
        // Worked example: a page offset of 0.5 with a scale of 100 gives 50 dp. At a density of 2
        // that rounds to 100 px, so the result is IntOffset(100, 0). Recomputing at each invoke
        // follows the pager as it scrolls.
        Density offset = (Density) obj;
        PagerState2 pagerState = this.pagerState;
        Intrinsics.checkNotNullParameter(pagerState, "$this_HorizontalPager");
        Intrinsics.checkNotNullParameter(offset, "$this$offset");
        // Horizontal shift only: x from the page offset, y fixed at 0
        return IntOffset.box_impl(IntOffsetKt.IntOffset(offset.roundToPx_0680j_4(Dp.constructor_impl(PagerKt2.calculateCurrentOffsetForPage(pagerState, this.page) * this.offsetScale)), 0));
    }
}
