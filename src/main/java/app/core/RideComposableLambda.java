/*
 * Function2 that recomposes one of six ride composables for a single RideHistoryInfo. The variant
 * chosen at construction decides which one runs. Each branch ORs 1 into the stored changed bits,
 * passes the result through updateChangedFlags, and calls its composable with the ride and the
 * composer. The integer argument is unboxed and then discarded. invoke always returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RideComposableLambda implements Function2 {
    /**
     * Values 0 to 4 map to their own cases. Every other value, including negatives, falls to
     * RideOptionsDetails.
     */
    public final int variant;
    public final RideHistoryInfo rideInfo;
    /**
     * Changed flags saved from the original call and reused on every recomposition.
     */
    public final int changedBits;

    public RideComposableLambda(RideHistoryInfo rideInfo, int changedBits, int variant) {
        this.variant = variant;
        this.rideInfo = rideInfo;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerParam, Object intParam) {
        int variant = this.variant;
        // The second argument must be an Integer, or the unboxing cast below throws, even though
        // its value is unused.
        Composer composer = (Composer) composerParam;
        ((Integer) intParam).intValue();
        // The variant picks which ride composable gets recomposed.
        switch (variant) {
            case 0:
                {
                    // ORing in 1 sets the lowest bit before updateChangedFlags. For example,
                    // stored bits 0 become 1 and stored bits 6 become 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    RideDetailsKt.RideDirectionData(this.rideInfo, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    RideDetailsKt.RideOptionsInfo(this.rideInfo, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RideHistoryInfo rideItem = this.rideInfo;
                    // Only this branch checks the ride for null, and it throws
                    // NullPointerException before RideItem runs.
                    Intrinsics.checkNotNullParameter(rideItem, "$rideItem");
                    RideHistoryItemKt.RideItem(rideItem, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    RideHistoryKt.RideItem(this.rideInfo, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    SupportRideDetailsKt.SupportRideDirectionData(this.rideInfo, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // This is reached for any variant outside 0 to 4, so a wrong variant still shows
            // RideOptionsDetails.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    SupportRideDetailsKt.RideOptionsDetails(this.rideInfo, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
