/*
 * Computes the scroll offset that aligns a viewport's end with a layout item's end, the end offset
 * minus the viewport size. An end of 300 and a size of 120 give 180.
 */
package app.core;

public final class EndAlignment extends LambdaBase<Integer> implements Function2<SnapperLayoutItem, SnapperViewport, Integer> {
    public static final EndAlignment INSTANCE = new EndAlignment();

    public EndAlignment() {
        super(2);
    }

    @Override
    public final Integer invoke(SnapperLayoutItem layoutItem, SnapperViewport viewport) {
        Intrinsics.checkNotNullParameter(layoutItem, "layout");
        Intrinsics.checkNotNullParameter(viewport, "item");
        return Integer.valueOf(layoutItem.getEndScrollOffset() - viewport.getSize());
    }
}
