/*
 * Compose restart callback for showCancelNotifications. It holds every argument of one earlier
 * call: three toast callbacks, the finished-dialog, toast and delivery booleans, and the changed
 * flags. It replays them in the same order when Compose invokes it with a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RideCancelToastsLambda implements Function2 {
    public final Function0 onCancelReasonSuccessToast;
    public final boolean showFinishedDialog;
    public final boolean showToast;
    public final boolean isDelivery;
    public final Function0 onRideCancelledByEventToast;
    public final Function0 onRideForceFinishedToast;
    public final int flags;

    public RideCancelToastsLambda(Function0 onCancelReasonSuccessToast, boolean showFinishedDialog, boolean showToast, boolean isDelivery, Function0 onRideCancelledByEventToast, Function0 onRideForceFinishedToast, int flags) {
        this.onCancelReasonSuccessToast = onCancelReasonSuccessToast;
        this.showFinishedDialog = showFinishedDialog;
        this.showToast = showToast;
        this.isDelivery = isDelivery;
        this.onRideCancelledByEventToast = onRideCancelledByEventToast;
        this.onRideForceFinishedToast = onRideForceFinishedToast;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each callback is checked for null first, so a missing one throws here before any
        // notification composable runs.
        Intrinsics.checkNotNullParameter(this.onCancelReasonSuccessToast, "$onCancelReasonSuccessToast");
        Intrinsics.checkNotNullParameter(this.onRideCancelledByEventToast, "$onRideCancelledByEventToast");
        Intrinsics.checkNotNullParameter(this.onRideForceFinishedToast, "$onRideForceFinishedToast");
        // Bit 0 is set on the saved flags before updateChangedFlags, giving the value the
        // restarted call sees.
        NextRideCancelReasonScreenKt.showCancelNotifications(this.onCancelReasonSuccessToast, this.showFinishedDialog, this.showToast, this.isDelivery, this.onRideCancelledByEventToast, this.onRideForceFinishedToast, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
