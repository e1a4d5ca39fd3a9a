/*
 * Builds the ride-rating router by creating a RideRatingComponents component from a new
 * RatingInteractor and RatingUiState, the parent dependency, and the activity component from
 * ActivityComponentRegistry.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ScreenRouterBuilder extends StabilizedBuilder<RideRatingDependencies> {
    public static final int $stable = 0;

    public ScreenRouterBuilder(RideRatingDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildRouter();
    }

    public ComposeRouter<?, ?> buildRouter() {
        // Each call builds a fresh component, interactor and UI state, so routers built here do
        // not share rating state.
        return RideRatingComponents.factory().create(new RatingInteractor(), new RatingUiState(), getParentDependency(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
    }
}
