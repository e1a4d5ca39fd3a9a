/*
 * Adapts a CarouselState to PagerState2 by forwarding the current page and page offset reads to
 * it. The state is null-checked once at construction.
 */
package app.core;

public final class PagerStateDelegate implements PagerState2 {
    public final CarouselState state;

    public PagerStateDelegate(final CarouselState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public int getCurrentPage() {
        return this.state.getCurrentPage();
    }

    @Override
    public float getCurrentPageOffset() {
        return this.state.getCurrentPageOffset();
    }
}
