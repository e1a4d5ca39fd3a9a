/*
 * Captures every argument of CarBoxKt.CarboxModal together with the caller's change flags, so
 * Compose can rerun the modal with the same inputs when its scope restarts. The boxed
 * invoke(Composer, Integer) unboxes the flag argument and forwards to the int overload. That
 * overload calls CarboxModal with the captured fields and ignores the passed int.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarboxModalComposable implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final String $boxInfo;
    public final String $destinationAddress;
    public final String $destinationName;
    public final String $destinationPhone;
    public final Function0<Unit> $onDestinationCallClick;
    public final Function0<Unit> $onDismiss;
    public final String $originAddress;
    public final String $originName;
    public final String $originPhone;
    public final boolean $visible;

    public CarboxModalComposable(
            boolean visible,
            Function0<Unit> onDismiss,
            String originName,
            String originAddress,
            String originPhone,
            String destinationName,
            String destinationAddress,
            String destinationPhone,
            String boxInfo,
            Function0<Unit> onDestinationCallClick,
            int changed) {
        this.$visible = visible;
        this.$onDismiss = onDismiss;
        this.$originName = originName;
        this.$originAddress = originAddress;
        this.$originPhone = originPhone;
        this.$destinationName = destinationName;
        this.$destinationAddress = destinationAddress;
        this.$destinationPhone = destinationPhone;
        this.$boxInfo = boxInfo;
        this.$onDestinationCallClick = onDestinationCallClick;
        // The change flags of the original CarboxModal call, reused for every restart.
        this.$$changed = changed;
    }

    @Override // app.core.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Compose calls the boxed form, so the Integer is unboxed here and the real work happens
        // in the int overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs the low bit into the captured flags and passes the result through
        // updateChangedFlags. The restarted call therefore gets flags derived from the original
        // call's flags rather than the int Compose passed in.
        CarBoxKt.CarboxModal(this.$visible, this.$onDismiss, this.$originName, this.$originAddress, this.$originPhone, this.$destinationName, this.$destinationAddress, this.$destinationPhone, this.$boxInfo, this.$onDestinationCallClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
