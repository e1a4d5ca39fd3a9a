package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ParentedRouterBuilder extends StabilizedBuilder<ParentDependency> {
    public static final int $stable = 0;

    public ParentedRouterBuilder(ParentDependency parentDependency) {
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
        super(parentDependency);
    }

    @Override
    public Router2 build() {
        return build_2();
    }

    @Override
    public ComposeRouter<?, ?> build_2() {
        MapLiteScreen screen = new MapLiteScreen();
        MapLiteUIState uiState = new MapLiteUIState(false, false, false, null, false, 31, null);
        ParentDependency dependency = getParentDependency();

        // Each call makes a new screen, state and router; nothing is cached between calls.
        return RouterFactory3.factory().create(screen, uiState, dependency).router();
    }
}
