/*
 * Builds the router for the desired-destination main screen. It creates the screen's component
 * from a new interactor and UI state, the stored parent dependency, and the app-level and
 * activity-level components read from their holders.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RouterComponentBuilder extends StabilizedBuilder<DesiredDestinationMainParentDependency> {
    public static final int $stable = 0;

    public RouterComponentBuilder(DesiredDestinationMainParentDependency parentDependency) {
        super(parentDependency);
        // The null check runs after the superclass constructor has already received the argument.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Every build call creates a new interactor and UI state, so separate routers never share
        // screen state.
        return DesiredDestinationMainComponent.factory()
                .create(
                        new DesiredDestinationMainInteractor(),
                        new DesiredDestinationMainUiState(),
                        getParentDependency(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow(),
                        ActivityComponentRegistry.INSTANCE.getComponentOrThrow()
                )
                .router();
    }
}
