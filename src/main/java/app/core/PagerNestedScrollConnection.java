/*
 * Decides how much of a pager's leftover nested scrolling this connection consumes. Pre-scroll and
 * pre-fling use the interface defaults. After the child has scrolled, leftover movement goes to a
 * PagerScrolling helper only when it came from a fling. Leftover fling velocity goes to a helper
 * only when the pager sits exactly on a page. Both flags are passed to those helpers together with
 * the leftover amount.
 */
package app.core;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;

/**
 * A NestedScrollConnection which consumes what is left of a fling.
 */
public final class PagerNestedScrollConnection implements NestedScrollConnection {
    public final boolean flingBackwardEnabled;
    public final boolean flingForwardEnabled;
    public final PagerState pagerState;

    public PagerNestedScrollConnection(boolean flingBackwardEnabled, boolean flingForwardEnabled, PagerState pagerState) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        this.flingBackwardEnabled = flingBackwardEnabled;
        this.flingForwardEnabled = flingForwardEnabled;
        this.pagerState = pagerState;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        return NestedScrollDefaults.defaultOnPreScroll(this, available, source);
    }

    @Override
    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Drag and other non-fling sources consume nothing here, and a zero offset is returned.
        return NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getFling_WNlRxjI())
                ? PagerScrolling._access$consume_9KIMszo(available, flingBackwardEnabled, flingForwardEnabled)
                : Offset.Companion.getZero_F1C5BW0();
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return NestedScrollDefaults.defaultOnPreFling(this, available, continuation);
    }

    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation<? super Velocity> continuation) {
        // A page offset of exactly 0.0 means the pager is settled on a page. While it sits between
        // pages, zero velocity is consumed.
        return Velocity.box_impl(pagerState.getCurrentPageOffset() == 0.0F
                ? PagerScrolling._access$consume_BMRW4eQ(available, flingBackwardEnabled, flingForwardEnabled)
                : Velocity.Companion.getZero_9UxMQ8M());
    }
}
