package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback of the rating screen; kind picks the event sent to the presenter:
 * 0 the success toast was dismissed (ShowReason), 1 the rating was closed (ResetReason),
 * 2 the driver submitted the rating (HideReason).
 */
public final class RatingActionCallback implements Function0<Unit> {
    public final RatingScreen screen;
    public final int kind;

    public RatingActionCallback(RatingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                screen.presenter.handleEvent(UpdateReason.ShowReason.INSTANCE);
                break;
            case 1:
                screen.presenter.handleEvent(UpdateReason.ResetReason.INSTANCE);
                break;
            default:
                screen.presenter.handleEvent(UpdateReason.HideReason.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
