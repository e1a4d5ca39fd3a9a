package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback of the rating screen; kind picks the event sent to the presenter:
 * 0 sends the new star rating (DriverRateChanged), 1 the tapped reason (SelectedItemReason).
 */
public final class RatingValueCallback implements Function1<Object, Unit> {
    public final RatingScreen screen;
    public final int kind;

    public RatingValueCallback(RatingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            screen.presenter.handleEvent(new UpdateReason.DriverRateChanged(((Number) value).floatValue()));
        } else {
            screen.presenter.handleEvent(new UpdateReason.SelectedItemReason((RatingReason) value));
        }
        return Unit.INSTANCE;
    }
}
