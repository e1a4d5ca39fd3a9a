package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;

/**
 * Builds the financial unit (credit, top-up, cash-out) that the dashboard opens from its credit
 * button and side menu.
 */
@StabilityInferred(parameters = 1)
public final class FinancialBuilder extends StabilizedBuilder<FinancialDependencies> {
    public static final int $stable = 0;

    public FinancialBuilder(FinancialDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and initial state. The holders throw when the
        // report, activity or config component is not set yet.
        return FinancialComponentFactory.builder()
                .parentComponent(getParentDependency())
                .reportComponent(AppComponentHolder.INSTANCE.getComponentOrThrow())
                .networkComponent(ActivityComponentRegistry.INSTANCE.getComponentOrThrow())
                .configManagerComponent(ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context()))
                .uiState(new FinancialUiState())
                .interactor(new FinancialInteractor())
                .build()
                .router();
    }
}
