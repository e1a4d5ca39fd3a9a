/*
 * Each static method writes one argument straight into a field of the given interactor, with no
 * null check and no return value, so calling one again simply replaces the earlier value.
 */
package app.core;

import android.content.Context;

/**
 * Sets OfferInteractor's injected fields one at a time (OfferComponent calls these with values
 * from the parent component and the unit's state store).
 */
public final class OfferInjector {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private OfferInjector() {
    }

    public static void injectOfferActions(OfferInteractor instance, SharedEventFlow<OfferAction> offerActions) {
        instance.offerActions = offerActions;
    }

    public static void injectLocationUtil(OfferInteractor instance, LocationDataManager locationUtil) {
        instance.locationUtil = locationUtil;
    }

    public static void injectOfferPenaltyStateFlow(OfferInteractor instance, SharedEventFlow<PenaltyState> offerPenaltyStateFlow) {
        instance.offerPenaltyStateFlow = offerPenaltyStateFlow;
    }

    public static void injectMapModule(OfferInteractor instance, BaseMapPresenter mapModule) {
        instance.mapModule = mapModule;
    }

    public static void injectContext(OfferInteractor instance, Context context) {
        instance.context = context;
    }

    /**
     * The map id is a primitive, so any int is stored as given.
     */
    public static void injectMapId(OfferInteractor instance, int mapId) {
        instance.mapId = mapId;
    }

    public static void injectState(OfferInteractor instance, StateStore<OfferUiState, OfferEvent> state) {
        instance.state = state;
    }
}
