/*
 * Restart function that redraws one of three composable screens with the arguments it captured,
 * called with a Composer and an int. variant picks the screen: 0 draws AddressInfoLazyColumn, 1
 * draws BanningScreen and any other value draws RatingReportScreen. The same state slot and five
 * other slots are cast to different types for each screen, so whoever constructs it must fill them
 * to match the variant. Every branch passes the captured changedFlags, with its lowest bit set,
 * through updateChangedFlags and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    // Fields
    public final int variant;            // 0: address info, 1: banning screen, else: rating report
    public final Object state;           // $state / $uiState
    public final Function0 onPrimaryClick;   // $onContinueButtonClick / $cancelButtonClick / $onBackButtonClick
    public final Function onSecondaryClick; // $cityValueChange / $confirmButtonClick / $onRatingEmptyBackButtonClick
    public final Object extraCallbackOne;        // $addressValueChange / $uiState / $onRatingEmptyRetryButtonClick
    public final Function extraCallbackTwo;   // $postalCodeValueChange / $cancelTimer / $onRatingErrorOccurredBackButtonClick
    public final Object extraCallbackThree;      // $phoneValueChange / $navigatorContainer / $onRatingErrorOccurredRetryButtonClick
    public final int changedFlags;       // changed flags of the original call

    /**
     * Arguments arrive in field order with variant last; nothing is checked here, so a wrong type
     * or a null in a slot only shows up when invoke casts or null-checks it.
     */
    public ScreenLambda(Object state, Function0 onPrimary, Function onSecondary, 
                        Object extraOne, Function extraTwo, Object extraThree, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onPrimaryClick = onPrimary;
        this.onSecondaryClick = onSecondary;
        this.extraCallbackOne = extraOne;
        this.extraCallbackTwo = extraTwo;
        this.extraCallbackThree = extraThree;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Recomposes the screen selected by variant with the captured arguments
        switch (variant) {
            case 0:
                {
                    // The int second argument is unboxed but its value is not used; the flags
                    // passed on come from changedFlags instead.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    AddressInfoState state = (AddressInfoState) this.state;
                    // Each captured value is checked in turn, and the first null one makes
                    // checkNotNullParameter throw, naming that value, before anything is drawn.
                    Intrinsics.checkNotNullParameter(state, "$state");
                    Function0 onContinueButtonClick = this.onPrimaryClick;
                    Intrinsics.checkNotNullParameter(onContinueButtonClick, "$onContinueButtonClick");
                    // In this variant the secondary slot and all three extra slots must hold
                    // one-argument Function1 values; a Function0 here fails the cast with
                    // ClassCastException.
                    Function1 cityValueChange = (Function1) this.onSecondaryClick;
                    Intrinsics.checkNotNullParameter(cityValueChange, "$cityValueChange");
                    Function1 addressValueChange = (Function1) this.extraCallbackOne;
                    Intrinsics.checkNotNullParameter(addressValueChange, "$addressValueChange");
                    Function1 postalCodeValueChange = (Function1) this.extraCallbackTwo;
                    Intrinsics.checkNotNullParameter(postalCodeValueChange, "$postalCodeValueChange");
                    Function1 phoneValueChange = (Function1) this.extraCallbackThree;
                    Intrinsics.checkNotNullParameter(phoneValueChange, "$phoneValueChange");
                    // ORing 1 sets the lowest bit of the captured flags, so captured flags of 6
                    // are handed to updateChangedFlags as 7.
                    AddressInfoLazyColumnKt.AddressInfoLazyColumn(state, onContinueButtonClick, cityValueChange, addressValueChange, postalCodeValueChange, phoneValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Function0 cancelButtonClick = this.onPrimaryClick;
                    Intrinsics.checkNotNullParameter(cancelButtonClick, "$cancelButtonClick");
                    Function0 confirmButtonClick = (Function0) this.onSecondaryClick;
                    Intrinsics.checkNotNullParameter(confirmButtonClick, "$confirmButtonClick");
                    // Here the first extra slot carries a BanningUiState and the third a
                    // NavigatorContainer rather than callbacks.
                    BanningUiState uiState = (BanningUiState) this.extraCallbackOne;
                    Intrinsics.checkNotNullParameter(uiState, "$uiState");
                    Function0 cancelTimer = (Function0) this.extraCallbackTwo;
                    Intrinsics.checkNotNullParameter(cancelTimer, "$cancelTimer");
                    NavigatorContainer navigatorContainer = (NavigatorContainer) this.extraCallbackThree;
                    Intrinsics.checkNotNullParameter(navigatorContainer, "$navigatorContainer");
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The BanningInfo state is cast and passed on without a null check, unlike the
                    // other captured values.
                    BanningScreenKt.BanningScreen((BanningInfo) this.state, cancelButtonClick, confirmButtonClick, uiState, cancelTimer, navigatorContainer, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 lands here, so a value such as 2 or -1 draws the
            // rating report screen.
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // For this screen the state slot holds a RatingReportUiState and every other
                    // slot must be a no-argument Function0.
                    RatingReportUiState uiState = (RatingReportUiState) this.state;
                    Intrinsics.checkNotNullParameter(uiState, "$uiState");
                    Function0 onBackButtonClick = this.onPrimaryClick;
                    Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
                    Function0 onRatingEmptyBackButtonClick = (Function0) this.onSecondaryClick;
                    Intrinsics.checkNotNullParameter(onRatingEmptyBackButtonClick, "$onRatingEmptyBackButtonClick");
                    Function0 onRatingEmptyRetryButtonClick = (Function0) this.extraCallbackOne;
                    Intrinsics.checkNotNullParameter(onRatingEmptyRetryButtonClick, "$onRatingEmptyRetryButtonClick");
                    Function0 onRatingErrorOccurredBackButtonClick = (Function0) this.extraCallbackTwo;
                    Intrinsics.checkNotNullParameter(onRatingErrorOccurredBackButtonClick, "$onRatingErrorOccurredBackButtonClick");
                    Function0 onRatingErrorOccurredRetryButtonClick = (Function0) this.extraCallbackThree;
                    Intrinsics.checkNotNullParameter(onRatingErrorOccurredRetryButtonClick, "$onRatingErrorOccurredRetryButtonClick");
                    RatingReportScreenKt.RatingReportScreen(uiState, onBackButtonClick, onRatingEmptyBackButtonClick, onRatingEmptyRetryButtonClick, onRatingErrorOccurredBackButtonClick, onRatingErrorOccurredRetryButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
