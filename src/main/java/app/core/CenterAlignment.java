/*
 * Computes the scroll offset that centers a viewport on a layout item: start plus half of the
 * item's span minus the viewport size. With start 100, end 300 and size 120, it returns 100 + (200
 * - 120) / 2 = 140.
 */
package app.core;

public final class CenterAlignment extends LambdaBase<Integer> implements Function2<SnapperLayoutItem, SnapperViewport, Integer> {

    public static final CenterAlignment INSTANCE = new CenterAlignment();

    public CenterAlignment() {
        super(2);
    }

    @Override
    public final Integer invoke(SnapperLayoutItem layoutItem, SnapperViewport viewport) {
        Intrinsics.checkNotNullParameter(layoutItem, "layout");
        Intrinsics.checkNotNullParameter(viewport, "item");
        return (layoutItem.getStartScrollOffset() + ((layoutItem.getEndScrollOffset() - layoutItem.getStartScrollOffset()) - viewport.getSize()) / 2);
    }
}
