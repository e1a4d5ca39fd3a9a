/*
 * Sends one of two events to a RideHistoryPresenter when invoked: index 0 sends
 * RideHistoryAction.Idle and every other index sends RideHistoryAction.Empty, both through the
 * presenter's presenterHandler.
 */
package app.core;

import kotlin.Unit;

public final class ScopedEventAction implements Function0 {
   public final int index;
   public final RideHistoryPresenter presenter;

   public ScopedEventAction(RideHistoryPresenter presenter, int index) {
      this.index = index;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            RideHistoryPresenter presenter = this.presenter;
            // Fails on a null presenter before touching presenterHandler; the label only names the
            // value in the error.
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.presenterHandler.handleEvent(RideHistoryAction.Idle.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            RideHistoryPresenter presenter = this.presenter;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.presenterHandler.handleEvent(RideHistoryAction.Empty.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }
}
