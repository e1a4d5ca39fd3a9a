package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the in-ride unit the online router attaches during a ride (RideProvidesModule.router):
 * each build makes a new interactor and initial state under the parent component.
 */
@StabilityInferred(parameters = 1)
public final class InRideBuilder extends StabilizedBuilder<InRideDependencies> {
    public static final int $stable = 0;

    public InRideBuilder(InRideDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return DaggerRideComponent.builder()
                .interactor(new InRideInteractor())
                .initialUiState(new InRideUiState())
                .parentComponent(getParentDependency())
                .build()
                .router();
    }
}
