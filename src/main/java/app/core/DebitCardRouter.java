package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DebitCardRouter extends ComposeRouter<DebitCardRouter, DriverCardController> {
  public static final int $stable = 0;

  public DebitCardRouter(ComponentBase<? super DriverCardController, ?> component, DriverCardController interactor, ComposableRegistry composableHolders) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
      // The name is passed as a tag. 16 and null are the Kotlin default-argument mask and marker:
      // bit 16 (1 << 4) marks the fifth parameter as omitted.
      super(component, interactor, "DebitCardRouter", composableHolders, null, 16, null);
  }
}
