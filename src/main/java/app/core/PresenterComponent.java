/*
 * Compose router for the incentive history presenter. It passes the component, interactor and
 * registry to ComposeRouter, along with the extra null and 8 arguments.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PresenterComponent extends ComposeRouter<PresenterComponent, IncentiveHistoryPresenter> {
    public static final int $stable = 0;

    public PresenterComponent(ComponentBase<? super IncentiveHistoryPresenter, ?> component, IncentiveHistoryPresenter interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, null, 8, null);
        // These checks run only after the super call, so ComposeRouter receives the arguments
        // before they are checked.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
