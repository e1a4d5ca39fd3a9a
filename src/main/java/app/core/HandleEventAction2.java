/*
 * Zero-argument function that, when invoked, sends one of four PresenterEvent singletons to the
 * presenter's presenterHandler, chosen by caseId, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class HandleEventAction2 implements Function0 {
    public final int caseId;
    public final OfferPresenter presenter;

    public HandleEventAction2(OfferPresenter offerPresenter, int caseId) {
        this.caseId = caseId;
        this.presenter = offerPresenter;
    }

    @Override
    public final Object invoke() {
        // caseId 0, 1 and 2 select First, Second and Third; any other value, negative ones
        // included, falls to default and sends Fourth.
        switch (this.caseId) {
            case 0: {
                OfferPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.presenterHandler.handleEvent(PresenterEvent.First.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                OfferPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.presenterHandler.handleEvent(PresenterEvent.Second.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                OfferPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.presenterHandler.handleEvent(PresenterEvent.Third.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                OfferPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.presenterHandler.handleEvent(PresenterEvent.Fourth.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
