package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ScreenRouterBuilder extends StabilizedBuilder<ParentDependency2> {
    public static final int $stable = 0;

    public ScreenRouterBuilder(ParentDependency2 parentDependency) {
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
        super(parentDependency);
    }

    @Override
    public Router2 build() {
        return buildRouter();
    }

    @Override
    public ComposeRouter<?, ?> buildRouter() {
        // getComponentOrThrow requires an activity component to be registered before the router is
        // built.
        return RideRatingComponents.factory().create(new RatingInteractor(), new RatingUiState(false, false, false, false, null, null, 0.0f, 0, null, null, null, null, null, 8191, null), getParentDependency(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
    }
}
