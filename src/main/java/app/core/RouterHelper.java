package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the incentive history unit for the incentive router, over the incentive unit's component.
 * Each build creates a new interactor and initial state.
 */
@StabilityInferred(parameters = 1)
public final class RouterHelper extends StabilizedBuilder<IncentiveComponent> {
    public static final int $stable = 0;

    public RouterHelper(IncentiveComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return IncentiveHistoryComponent.create(new IncentiveHistoryPresenter(), new IncentiveHistoryUiState(), getParentDependency()).router();
    }
}
