package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Router of the ride history unit: it pushes the ride details screen into the view's details
 * container and pops it again.
 */
public final class RideRouter extends ComposeRouter<RideRouter, RideHistoryInteractor> {
    private final StabilizedBuilder<?> rideDetailsBuilder;
    private String rideDetailsTag;

    public RideRouter(ComponentBase<? super RideHistoryInteractor, ?> component, RideHistoryInteractor interactor,
            ComposableRegistry composableHolders, StabilizedBuilder<?> rideDetailsBuilder) {
        super(component, interactor, composableHolders, CollectionsKt.emptyList());
        this.rideDetailsBuilder = rideDetailsBuilder;
    }

    /** Pushes ride details for the ride the interactor put in the relay; a second push while it is shown does nothing. */
    public final void pushRideDetailsScreen() {
        if (containsChild(rideDetailsTag)) {
            return;
        }
        ComposeRouter<?, ?> rideDetails = rideDetailsBuilder.build();
        rideDetailsTag = rideDetails.getTag();
        attachChild(rideDetails, RideHistoryView.RIDE_DETAILS_CONTAINER);
    }

    /** Pops the ride details screen, if it is shown. */
    public final void clearStack() {
        if (rideDetailsTag != null) {
            detachChild(rideDetailsTag);
            rideDetailsTag = null;
        }
    }

    /** Leaves the unit's own screens before the dashboard shows the menu again. */
    public final void backToMenuScreen() {
        clearStack();
    }
}
