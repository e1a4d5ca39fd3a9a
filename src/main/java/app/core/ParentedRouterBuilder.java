/*
 * Router builder for the map-lite screen. Each call to build creates a new screen, a fresh initial
 * UI state and a new Dagger component wired to the parent dependency, and returns that component's
 * router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ParentedRouterBuilder extends StabilizedBuilder<ParentDependency> {
    public static final int $stable = 0;

    public ParentedRouterBuilder(ParentDependency parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return build_2();
    }

    public ComposeRouter<?, ?> build_2() {
        MapLiteScreen screen = new MapLiteScreen();
        // Initial map-lite state: three flags off, a null field, and the final flag on.
        MapLiteUIState uiState = new MapLiteUIState(false, false, false, null, true);
        ParentDependency dependency = getParentDependency();

        return DaggerMapLiteComponent.factory().create(screen, uiState, dependency).router();
    }
}
