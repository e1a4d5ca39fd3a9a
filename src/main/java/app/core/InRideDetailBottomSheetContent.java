/*
 * Captures every argument of InRideComposables.InRideDetailBottomSheet so the composable can be
 * called again later with the same inputs. invoke takes a Composer and a change value it ignores,
 * checks that the callbacks and UI state are non-null, adjusts the stored flag words and calls
 * InRideDetailBottomSheet with everything it holds, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InRideDetailBottomSheetContent implements Function2 {

    public final Modifier modifier;
    public final Function1 onChangeSizeBottomSheet;
    public final Function0 onMyLocationClick;
    public final InRideUiState uiState;
    public final boolean isSheetVisible;
    public final Function0 onRouteClicks;
    public final Function1 onCallButtonClick;
    public final Function0 onChatClick;
    public final Function0 onSupportClicks;
    public final Function0 onPrimaryButtonClicks;
    public final Function0 onAddressesClick;
    public final Function1 onExpandClick;
    public final boolean isRideActive;
    public final Function0 receiptRefreshClicks;
    public final Function0 onEndOfRideClicks;
    public final Function1 onOrderDetailsClick;
    /**
     * Flag words given with the original call, kept so invoke can pass them back to
     * InRideDetailBottomSheet.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * changedDefault is forwarded unchanged as the final argument.
     */
    public final int changedDefault;

    /**
     * Stores the arguments without checks; a null surfaces only when invoke runs.
     */
    public InRideDetailBottomSheetContent(Modifier modifier, Function1 onChangeSizeBottomSheet, Function0 onMyLocationClick,
                                          InRideUiState uiState, boolean isSheetVisible, Function0 onRouteClicks,
                                          Function1 onCallButtonClick, Function0 onChatClick, Function0 onSupportClicks,
                                          Function0 onPrimaryButtonClicks, Function0 onAddressesClick, Function1 onExpandClick,
                                          boolean isRideActive, Function0 receiptRefreshClicks, Function0 onEndOfRideClicks,
                                          Function1 onOrderDetailsClick, int changedFlags, int changedFlags1, int changedDefault) {
        this.modifier = modifier;
        this.onChangeSizeBottomSheet = onChangeSizeBottomSheet;
        this.onMyLocationClick = onMyLocationClick;
        this.uiState = uiState;
        this.isSheetVisible = isSheetVisible;
        this.onRouteClicks = onRouteClicks;
        this.onCallButtonClick = onCallButtonClick;
        this.onChatClick = onChatClick;
        this.onSupportClicks = onSupportClicks;
        this.onPrimaryButtonClicks = onPrimaryButtonClicks;
        this.onAddressesClick = onAddressesClick;
        this.onExpandClick = onExpandClick;
        this.isRideActive = isRideActive;
        this.receiptRefreshClicks = receiptRefreshClicks;
        this.onEndOfRideClicks = onEndOfRideClicks;
        this.onOrderDetailsClick = onOrderDetailsClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The Composer is cast from the first argument; the second is unboxed and discarded on the
        // next line, which still throws if it is null or not an Integer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Each check throws if its captured value is null; modifier is not checked, and the two
        // booleans cannot be null.
        Intrinsics.checkNotNullParameter(this.onChangeSizeBottomSheet, "$onChangeSizeBottomSheet");
        Intrinsics.checkNotNullParameter(this.onMyLocationClick, "$onMyLocationClick");
        Intrinsics.checkNotNullParameter(this.uiState, "$uiState");
        Intrinsics.checkNotNullParameter(this.onRouteClicks, "$onRouteClicks");
        Intrinsics.checkNotNullParameter(this.onCallButtonClick, "$onCallButtonClick");
        Intrinsics.checkNotNullParameter(this.onChatClick, "$onChatClick");
        Intrinsics.checkNotNullParameter(this.onSupportClicks, "$onSupportClicks");
        Intrinsics.checkNotNullParameter(this.onPrimaryButtonClicks, "$onPrimaryButtonClicks");
        Intrinsics.checkNotNullParameter(this.onAddressesClick, "$onAddressesClick");
        Intrinsics.checkNotNullParameter(this.onExpandClick, "$onExpandClick");
        Intrinsics.checkNotNullParameter(this.receiptRefreshClicks, "$receiptRefreshClicks");
        Intrinsics.checkNotNullParameter(this.onEndOfRideClicks, "$onEndOfRideClicks");
        Intrinsics.checkNotNullParameter(this.onOrderDetailsClick, "$onOrderDetailsClick");
        // Setting bit 0 of changedFlags before updateChangedFlags is the only change made to the
        // flags here; changedFlags1 goes through updateChangedFlags untouched.
        int  updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int  updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order must follow InRideDetailBottomSheet's parameter list exactly, because
        // many neighbouring parameters share the Function0 or Function1 type and a swap would
        // still compile.
        InRideComposables.InRideDetailBottomSheet(this.modifier, this.onChangeSizeBottomSheet, this.onMyLocationClick, this.uiState, this.isSheetVisible, this.onRouteClicks, this.onCallButtonClick, this.onChatClick, this.onSupportClicks, this.onPrimaryButtonClicks, this.onAddressesClick, this.onExpandClick, this.isRideActive, this.receiptRefreshClicks, this.onEndOfRideClicks, this.onOrderDetailsClick, composer, updateChangedFlags, updateChangedFlags2, this.changedDefault);
        // Returns Unit.INSTANCE because Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
