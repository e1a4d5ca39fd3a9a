package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the top-up unit (IPG, Baly and USSD payment) that the financial unit attaches.
 */
@StabilityInferred(parameters = 1)
public final class TopUpBuilder extends StabilizedBuilder<TopUpDependency> {
    public static final int $stable = 0;

    public TopUpBuilder(TopUpDependency parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return TopUpComponentFactory.builder()
                .interactor(new TopUpPresenter())
                .initialUiState(new TopUpUiState())
                .parentComponent(getParentDependency())
                .build()
                .router();
    }
}
