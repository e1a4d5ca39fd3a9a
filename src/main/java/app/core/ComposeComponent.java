/*
 * A Compose router for the post-ride rating unit. It forwards its component, interactor and
 * composable registry to ComposeRouter and passes an empty child-builder list.
 */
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
        // No child builders: the post-ride rating unit attaches no children.
        super(component, interactor, composableHolders, java.util.Collections.emptyList());
    }
}
