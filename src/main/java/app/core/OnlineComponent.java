package app.core;

import com.google.gson.Gson;

/**
 * The online unit's component: RideComponentFactory builds it around one OnlineInteractor and
 * its initial OnlineUiState, under the dashboard's OnlineDependencies, the app network component
 * (AppNetworkComponent) and the config component (ConfigManagerComponent).
 */
<<<<<<< HEAD:src/main/java/app/core/RouterDependency2.java
public interface RouterDependency2 extends ComponentBase<OnlineInteractor, OnlineDataProvider>,
        InRideDependencies, OfferParentComponent, RideDependencies, NextRideParentComponent, InRideOfferParentDependency {
=======
public interface OnlineComponent extends ComponentBase<OnlineInteractor, OnlineDataProvider>,
        AppComponent2, OfferParentComponent, RideDependencies, NextRideParentComponent, InRideOfferParentDependency {
>>>>>>> aeb829d5 (OnlineComponent: renamed from RouterDependency2, the Dagger component of the online unit (OnlineInteractor, OnlineDataProvider), behaviour unchanged):src/main/java/app/core/OnlineComponent.java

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
