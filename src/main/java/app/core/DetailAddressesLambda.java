/*
 * Captures every argument of one DetailAddressesLayout.DetailAddressesComponent__qYdFT0 call and
 * replays that call each time it is invoked with a Composer. The constructor stores twenty-one
 * values in fields. invoke passes the eighteen component arguments back in their original order,
 * followed by the Composer it receives and the three int flag values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DetailAddressesLambda implements Function2 {
    /**
     * Fields from $modifier to $isHighlighted are forwarded unchanged on every invoke, so each
     * replay uses exactly the values captured at construction.
     */
    public final Modifier $modifier;
    public final FormattedAddress $origin;
    public final FormattedAddress $destination;
    public final FormattedAddress $secondDestination;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final List $stops;
    public final boolean $shouldExpand;
    public final Function0 $onOriginClick;
    public final Function1 $onStopClick;
    public final long $transitionMs;
    public final int $topContentBottomMargin;
    public final int $stopIndex;
    public final int $modifierEnd;
    public final boolean $isMapClickEnabled;
    public final Function0 $onDestinationClick;
    public final boolean $isStopSelected;
    /**
     * Unlike the primitive flags, $isHighlighted is a boxed Boolean, so it can be null and is
     * forwarded as null.
     */
    public final Boolean $isHighlighted;
    /**
     * $$changed and $$changed1 are bit masks that pass through
     * RecomposeScopeImplKt.updateChangedFlags before each forward, while $$default is forwarded
     * untouched.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Stores its arguments without any checks, so a null destination is only caught later, when
     * invoke runs.
     */
    public DetailAddressesLambda(Modifier modifier, FormattedAddress origin, FormattedAddress destination, FormattedAddress secondDestination, boolean isLoading, boolean isEnabled, List stops, boolean shouldExpand, Function0 onOriginClick, Function1 onStopClick, long transitionMs, int topContentBottomMargin, int stopIndex, int modifierEnd, boolean isMapClickEnabled, Function0 onDestinationClick, boolean isStopSelected, Boolean isHighlighted, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$origin = origin;
        this.$destination = destination;
        this.$secondDestination = secondDestination;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$stops = stops;
        this.$shouldExpand = shouldExpand;
        this.$onOriginClick = onOriginClick;
        this.$onStopClick = onStopClick;
        this.$transitionMs = transitionMs;
        this.$topContentBottomMargin = topContentBottomMargin;
        this.$stopIndex = stopIndex;
        this.$modifierEnd = modifierEnd;
        this.$isMapClickEnabled = isMapClickEnabled;
        this.$onDestinationClick = onDestinationClick;
        this.$isStopSelected = isStopSelected;
        this.$isHighlighted = isHighlighted;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    /**
     * Returns Unit.INSTANCE after the call, so a caller typed to Function2 always receives a
     * non-null result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and its value is not used; a null there throws
        // NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FormattedAddress destination;
        // Only $destination is null-checked, and checkNotNullParameter throws with the name
        // $destination before the component runs. Other references, such as $origin and
        // $secondDestination, pass through even when they are null.
        Intrinsics.checkNotNullParameter(destination = this.$destination, "$destination");
        // The first mask has its lowest bit forced on with | 1 before updateChangedFlags: a
        // captured $$changed of 6 goes in as 7. $$changed1 goes through updateChangedFlags
        // unmodified.
        DetailAddressesLayout.DetailAddressesComponent__qYdFT0(
                this.$modifier, this.$origin, destination, this.$secondDestination, this.$isLoading, this.$isEnabled, this.$stops,
                this.$shouldExpand, this.$onOriginClick, this.$onStopClick, this.$transitionMs, this.$topContentBottomMargin,
                this.$stopIndex, this.$modifierEnd, this.$isMapClickEnabled, this.$onDestinationClick, this.$isStopSelected,
                this.$isHighlighted,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed1),
                this.$$default);
        return Unit.INSTANCE;
    }
}
