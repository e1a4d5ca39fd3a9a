/*
 * Wraps a fixed event index as a no-argument action that, when invoked, sends one matching
 * RootEvent singleton to the presenter's handler. The index is chosen at construction and never
 * changes, so each instance always dispatches the same event. Indexes 0 through 13 map one to one
 * onto the numbered events; for example, 5 sends IndexFive. Any other value, such as -1 or 14,
 * falls to the default branch and sends OtherIndex.
 */
package app.core;

import kotlin.Unit;

public final class EventDispatchAction implements Function0 {
    public final int eventIndex;
    public final RootComposeHost presenter;
    /**
     * The presenter's handler is looked up on each invoke, not here, so it must be set by the time
     * the action runs.
     */
    public EventDispatchAction(RootComposeHost presenter, int eventIndex) {
        this.eventIndex = eventIndex;
        this.presenter = presenter;
    }
    @Override
    public final Object invoke() {
        // Every branch sets Unit, so invoke returns Unit for any index after exactly one
        // handleEvent call.
        Unit result;
        switch (this.eventIndex) {
            case 0:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexZero.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 1:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexOne.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 2:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexTwo.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 3:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexThree.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 4:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexFour.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 5:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexFive.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 6:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexSix.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 7:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexSeven.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 8:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexEight.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 9:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexNine.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 10:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexTen.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 11:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexEleven.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 12:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexTwelve.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case  13:
                this.presenter.presenterHandler.handleEvent(RootEvent.IndexThirteen.INSTANCE);
                result = Unit.INSTANCE;
                break;
            // Catches every index outside 0 to 13, so no input is left without a dispatched event.
            default:
                this.presenter.presenterHandler.handleEvent(RootEvent.OtherIndex.INSTANCE);
                result = Unit.INSTANCE;
        }
        return result;
    }
}
