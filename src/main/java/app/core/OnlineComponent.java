package app.core;

import com.google.gson.Gson;

/**
 * The online unit's component: RideComponentFactory builds it around one OnlineInteractor and
 * its initial OnlineUiState, under the dashboard's OnlineDependencies, the app network component
 * (AppNetworkComponent) and the config component (ConfigManagerComponent).
 */
public interface OnlineComponent extends ComponentBase<OnlineInteractor, OnlineDataProvider>,
        InRideDependencies, OfferParentComponent, RideDependencies, NextRideParentComponent, InRideOfferParentDependency {

    /** The online router: parent of the offer, in-ride, in-ride offer, next-ride and post-ride units. */
    InRideRouter router();

    Gson gson();

    @Override
    void Inject(OnlineInteractor interactor);

    interface Factory {
        OnlineComponent create(
            OnlineInteractor interactor,
            OnlineUiState uiState,
            OnlineDependencies component,
            ReportDependencies networkDependencies,
            AppNetworkComponent networkComponent,
            ConfigManagerComponent configComponent
        );
    }
}
