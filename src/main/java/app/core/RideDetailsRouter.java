package app.core;

import kotlin.collections.CollectionsKt;

/** Router of the ride details screen; it has no children. */
public final class RideDetailsRouter extends ComposeRouter<RideDetailsRouter, RideHistoryDetailsComposables> {
    public RideDetailsRouter(ComponentBase<? super RideHistoryDetailsComposables, ?> component, RideHistoryDetailsComposables interactor,
            ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, CollectionsKt.emptyList());
    }
}
