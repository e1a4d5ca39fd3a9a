package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support ride-history list unit (SupportRideHistoryComponent) under the support screen.
 */
@StabilityInferred(parameters = 1)
public final class RideDetailsNavigator extends StabilizedBuilder<SupportRideHistoryListDependencies> {
    public static final int $stable = 0;

    public RideDetailsNavigator(SupportRideHistoryListDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return SupportRideHistoryComponent.factory().create(new RideHistoryListInteractor(), new SupportRideHistoryListUiState(), getParentDependency()).router();
    }
}
