package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback of the rating screen: the selected reason tab (its index and whether it
 * is the positive list) goes to the presenter as UpdateSelectedTabIndex. Only kind 7 is used.
 */
public final class ActionWrapper implements Function2<Integer, Boolean, Unit> {
    public final RatingScreen screen;
    public final int kind;

    public ActionWrapper(RatingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index, Boolean positiveTab) {
        screen.presenter.handleEvent(new UpdateReason.UpdateSelectedTabIndex(index, positiveTab));
        return Unit.INSTANCE;
    }
}
