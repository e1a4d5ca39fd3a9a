package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeComponent
extends ComposeRouter<ComposeComponent, PostRideRatingInteractor> {

    public static final int $stable = 0;

    public ComposeComponent(
            ComponentBase<? super PostRideRatingInteractor, ?> component,
            PostRideRatingInteractor interactor,
            ComposableRegistry composableHolders) {
        // Mask 8 marks the fourth argument as omitted, so the superclass default replaces that
        // null.
        super(component, interactor, composableHolders, null, 8, null);
    }
}
