/*
 * Router that builds a shift main child with ShiftMainBuilder, attaches it, and keeps its tag so
 * it can detach it later. shiftTag is the state shared by both methods: attach sets it and detach
 * clears it to null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class ShiftComponent extends ComposeRouter<ShiftComponent, ShiftCoreInteractor> {
   public static final int $stable = 8;
   public String shiftTag;
   public final ShiftMainBuilder shiftMainBuilder;

   public ShiftComponent(ComponentBase<? super ShiftCoreInteractor, ?> component, ShiftCoreInteractor interactor, ComposableRegistry composableHolders, ShiftMainBuilder shiftMainBuilder) {
      // The superclass gets an empty list as its last argument.
      super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
      Intrinsics.checkNotNullParameter(shiftMainBuilder, "shiftMainBuilder");
      this.shiftMainBuilder = shiftMainBuilder;
   }

   public final void attachShiftMain() {
      // The saved tag, not the "SHIFT_CONTAINER" name, decides whether to skip, so calling again
      // while the child is attached does not build a second one.
      if (!this.containsChild(this.shiftTag)) {
         ComposeRouter router = this.shiftMainBuilder.buildComposeRouter();
         this.attachChild(router, "SHIFT_CONTAINER");
         // The tag is read back from the built router, not assumed from the name passed to
         // attachChild.
         this.shiftTag = router.getTag();
      }

   }

   public final void detachShiftMain() {
      String tag = this.shiftTag;
      // Detach does nothing when no tag is held; clearing the tag lets a later attach build the
      // child again.
      if (tag != null) {
         this.detachChild(tag);
         this.shiftTag = null;
      }

   }
}
