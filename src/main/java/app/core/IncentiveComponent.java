package app.core;

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions;

/**
 * Component of the incentive unit (built by IncentiveComponentFactory): injects the interactor,
 * hands out the router, and gives the history child the flow and repository it shares.
 */
public interface IncentiveComponent extends ComponentBase<IncentiveInteractor, DefaultInjectable> {

    @Override
    void Inject(IncentiveInteractor interactor);

    IncentiveRouter router();

    SharedEventFlow<IncentiveHistoryActions> getIncentiveHistoryActions();

    IncentiveRepository getIncentiveRepository();

    interface Factory {
        IncentiveComponent create(IncentiveInteractor interactor, IncentiveUiState initialState,
                IncentiveDependencies parentDependency, ReportDependencies networkDependencies,
                AppNetworkComponent appComponent);
    }
}
