/*
 * Wraps a DashboardView and an index as a no-argument callback. When invoked, it sends one fixed
 * HomeEvent singleton to the view's presenterHandler and returns Unit. The index is fixed at
 * construction, so one class serves many UI callbacks, each created with its own index.
 */
package app.core;

import kotlin.Unit;

public final class ScreenEventAction2 implements Function0 {
   // selects which event is sent to the presenter
   public final int index;
   public final DashboardView view;

   /**
    * No range check: any index is accepted here, and every value outside 0 to 10 reaches the
    * default branch when invoked.
    */
   public ScreenEventAction2(DashboardView view, int index) {
      this.index = index;
      this.view = view;
   }

   /**
    * Each branch first calls checkNotNullParameter on the stored view, which throws if the view is
    * null, so a null view fails only at invoke, not at construction.
    */
   @Override
   public final Object invoke() {
      // Example: index 3 sends HomeEventAE and index 9 sends HomeEventC. The mapping is fixed by
      // the case labels, so changing an index at a call site changes which event is sent.
      switch(this.index) {
      case 0: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventF.INSTANCE);
         return Unit.INSTANCE;
      }
      case 1: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventY.INSTANCE);
         return Unit.INSTANCE;
      }
      case 2: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventB.INSTANCE);
         return Unit.INSTANCE;
      }
      case 3: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventAE.INSTANCE);
         return Unit.INSTANCE;
      }
      case 4: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventA.INSTANCE);
         return Unit.INSTANCE;
      }
      case 5: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventAF.INSTANCE);
         return Unit.INSTANCE;
      }
      case 6: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventL.INSTANCE);
         return Unit.INSTANCE;
      }
      case 7: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventAG.INSTANCE);
         return Unit.INSTANCE;
      }
      case 8: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventR.INSTANCE);
         return Unit.INSTANCE;
      }
      case 9: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventC.INSTANCE);
         return Unit.INSTANCE;
      }
      case 10: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventAQ.INSTANCE);
         return Unit.INSTANCE;
      }
      // Catches 11 and every other index outside 0 to 10, including negatives, so for example -1
      // and 42 both send HomeEventAA.
      default: {
         DashboardView view = this.view;
         Intrinsics.checkNotNullParameter(view, "this$0");
         view.presenterHandler.handleEvent(HomeEvent.HomeEventAA.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }
}
