package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public final class ShiftComponent extends ComposeRouter<ShiftComponent, ShiftCoreInteractor> {
   public static final int $stable = 8;
   public String shiftTag;
   public final RouterBuilder2 shiftMainBuilder;

   public ShiftComponent(ComponentBase<? super ShiftCoreInteractor, ?> component, ShiftCoreInteractor interactor, ComposableRegistry composableHolders, RouterBuilder2 shiftMainBuilder) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
      Intrinsics.checkNotNullParameter(shiftMainBuilder, "shiftMainBuilder");
      super(component, interactor, composableHolders, null, 8, null);
      this.shiftMainBuilder = shiftMainBuilder;
   }

   /**
    * The check stops a second main child from being attached while the stored tag still names one.
    */
   public final void attachShiftMain() {
      if (!this.hasChild(this.shiftTag)) {
         ComposeRouter router = this.shiftMainBuilder.buildRouter();
         this.attachChild(router, "SHIFT_CONTAINER");
         this.shiftTag = router.getTag();
      }

   }

   /**
    * Clearing the tag lets the next attach build a fresh router.
    */
   public final void detachShiftMain() {
      String tag = this.shiftTag;
      if (tag != null) {
         this.detachChild(tag);
         this.shiftTag = null;
      }

   }
}
