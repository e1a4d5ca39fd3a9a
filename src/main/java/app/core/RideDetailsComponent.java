package app.core;

/**
 * Component of the ride details child of ride history; ComponentFactories holds the generated
 * implementation and RideHistoryDetailsBuilder builds it under the ride history component.
 */
public interface RideDetailsComponent extends ComponentBase<RideHistoryDetailsComposables, NetPriceProvider> {
    RideDetailsRouter router();

    interface Factory {
        RideDetailsComponent create(RideHistoryDetailsComposables interactor, RideDetailsUiState uiState, RideHistoryDependencies dependencies);
    }
}
