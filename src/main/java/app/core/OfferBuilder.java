package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the offer unit the online router attaches when an offer arrives
 * (RideProvidesModule.router): each build makes a new interactor and initial state.
 */
@StabilityInferred(parameters = 1)
public final class OfferBuilder extends StabilizedBuilder<OfferParentComponent> {
    public static final int $stable = 0;

    public OfferBuilder(OfferParentComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return OfferComponent.builder()
                .interactor(new OfferInteractor())
                .uiState(new OfferUiState())
                .parentComponent(getParentDependency())
                .build()
                .router();
    }
}
