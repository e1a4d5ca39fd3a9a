/*
 * Returns the layout item's start scroll offset as the snap position and uses the viewport only
 * for its null check. An item starting at 100 gives 100.
 */
package app.core;

public final class StartAlignment extends LambdaBase<Integer> implements Function2<SnapperLayoutItem, SnapperViewport, Integer> {

    public static final StartAlignment INSTANCE = new StartAlignment();

    public StartAlignment() {
        super(2);
    }

    @Override
    public final Integer invoke(SnapperLayoutItem layoutItem, SnapperViewport viewport) {
        Intrinsics.checkNotNullParameter(layoutItem, "layout");
        Intrinsics.checkNotNullParameter(viewport, "$noName_1");
        return Integer.valueOf(layoutItem.getStartScrollOffset());
    }
}
