package app.core;

/**
 * Component of the ride history unit; RideHistoryComponentFactories holds the generated
 * implementation and RideHistoryBuilder builds it. Its accessors are what the ride details child
 * reads (RideHistoryDependencies).
 */
public interface RideHistoryUnitComponent extends ComponentBase<RideHistoryInteractor, RideHistoryUnitDataProvider>, RideHistoryDependencies {
    RideRouter router();

    interface Factory {
        RideHistoryUnitComponent create(RideHistoryInteractor interactor, RideHistoryUiState uiState, RideHistoryParentDependency parentDependency,
                ReportDependencies networkDependencies, AppNetworkComponent appComponent, ConfigManagerComponent configComponent);
    }
}
