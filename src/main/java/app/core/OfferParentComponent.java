package app.core;

import android.content.Context;

/**
 * What the offer unit (OfferUnitComponent / OfferComponent) reads from its parent, the online
 * unit's component (OnlineComponent).
 */
public interface OfferParentComponent {
    Context context();

    SharedEventFlow<PenaltyState> getAcceptancePenaltyFlow();

    int getDashboardMapResId();

    OpenAppApi getOpenAppApi();

    LocationDataManager locationUtil();

    BaseMapPresenter mapModule();

    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<OfferAction> offerActions();

    OfferRepository offerRepository();

    RideRepository rideRepository();

    KeyValueStorage sharedPrefManager();

    StateRepository stateRepository();

    DriverStatusManager statusRepository();

    UidHelper uidHelper();
}
