/*
 * Compose router that binds an AddressInfoPresenter interactor to its component and composable
 * registry, adding no behaviour beyond the base constructor.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class InteractorComponent8 extends ComposeRouter<InteractorComponent8, AddressInfoPresenter> {
    public static final int $stable = 0;

    public InteractorComponent8(ComponentBase<? super AddressInfoPresenter, ?> component, AddressInfoPresenter interactor, ComposableRegistry composableHolders) {
        // The base constructor runs before the null checks below, so it already receives the
        // arguments.
        super(component, interactor, composableHolders, null, 8, null);
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
