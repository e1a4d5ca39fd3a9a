package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RouterBuilder5 extends StabilizedBuilder<InRideOfferParentDependency> {
    public static final int $stable = 0;

    public RouterBuilder5(InRideOfferParentDependency parentDependency) {
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
        super(parentDependency);
    }

    @Override
    public Router2 build() {
        return buildComposeRouter();
    }

    @Override
    public ComposeRouter<?, ?> buildComposeRouter() {
        // Each build creates a new presenter and a default UI state. Mask 127 sets seven bits, so
        // all seven constructor parameters take their defaults.
        return RouterComponentProvider.factory().create(new InRideOfferPresenter(), new InRideOfferUiState(null, null, null, null, false, null, null, 127, null), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
