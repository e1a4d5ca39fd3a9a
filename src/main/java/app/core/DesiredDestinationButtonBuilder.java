/*
 * Builds the desired-destination button's router by creating its component from the parent's
 * dependencies, the app and activity components, and a new interactor and UI state.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the desired-destination button the dashboard shows over its map.
 */
@StabilityInferred(parameters = 1)
public final class DesiredDestinationButtonBuilder extends StabilizedBuilder<DesiredDestinationButtonDependencies> {
    public static final int $stable = 0;

    public DesiredDestinationButtonBuilder(DesiredDestinationButtonDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor, UI state and component, so nothing carries over
        // from an earlier build.
        return DesiredDestinationButtonComponent.factory().create(new DesiredDestinationButtonInteractor(), new DesiredDestinationButtonUiState(), this.getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
    }
}
