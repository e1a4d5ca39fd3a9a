/*
 * Compose restart callback that re-invokes InRideComposables.RideActionButton with the arguments
 * captured when the composable first ran. Compose calls invoke with a Composer and an int. The
 * captured fields are forwarded in constructor order, and the two changed-flag words are
 * recomputed before the call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.ride.units.inride.models.RideState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RideActionBarContent implements Function2 {
    public final Function0 onPrimaryButtonClicks;
    public final int contentPadding;
    /**
     * Change-tracking bits from the original call; invoke normalizes both words and passes them
     * back to RideActionButton.
     */
    public final int changedFlags;
    public final boolean isSecondaryEnabled;
    public final int changedFlags1;
    public final Modifier modifier;
    public final Function0 onEndOfRideClicks;
    public final boolean isPrimaryEnabled;
    public final long animationDuration;
    public final boolean isVisible;
    public final RideState rideState;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final Function0 onLongPrimaryButtonClicks;

    public RideActionBarContent(
            Modifier modifier,
            Function0 onLongPrimaryButtonClicks,
            boolean isPrimaryEnabled,
            boolean isSecondaryEnabled,
            RideState rideState,
            int contentPadding,
            boolean isExpanded,
            boolean isLoading,
            Function0 onEndOfRideClicks,
            Function0 onPrimaryButtonClicks,
            long animationDuration,
            boolean isVisible,
            int changedFlags,
            int changedFlags1
    ) {
        this.modifier = modifier;
        this.onLongPrimaryButtonClicks = onLongPrimaryButtonClicks;
        this.isPrimaryEnabled = isPrimaryEnabled;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.rideState = rideState;
        this.contentPadding = contentPadding;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.onEndOfRideClicks = onEndOfRideClicks;
        this.onPrimaryButtonClicks = onPrimaryButtonClicks;
        this.animationDuration = animationDuration;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and anything else fails with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit marks this run as forced before updateChangedFlags converts the
        // stored bits for the re-run; only the first word gets that bit.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments go out in the order the constructor received them; the two orders must stay in
        // step because neighbouring boolean and callback slots share types, so a swap would still
        // compile.
        InRideComposables.RideActionButton(this.modifier, this.onLongPrimaryButtonClicks, this.isPrimaryEnabled, this.isSecondaryEnabled, this.rideState, this.contentPadding, this.isExpanded, this.isLoading, this.onEndOfRideClicks, this.onPrimaryButtonClicks, this.animationDuration, this.isVisible, composer, updatedChangedFlags, updatedChangedFlags1);
        return Unit.INSTANCE;
    }
}
