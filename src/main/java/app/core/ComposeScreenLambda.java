/*
 * Restart lambda that re-runs one of two composables with the values captured when it was built:
 * the first constructor sets it up for BikerSelectDateBottomSheet, the second for
 * DesiredDestinationBody. Both variants share one set of fields, typed loosely as Object or
 * Function so each constructor can store different values in the same slot, and invoke casts each
 * slot back to the type its branch needs. A constructor's slot mapping and the casts in its invoke
 * branch must therefore change together, or invoke fails with a ClassCastException. invoke takes
 * the Composer and an Integer and returns Unit.
 */
package app.core;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

/**
 * Lambda used to recompose either the biker date bottom sheet or the desired destination body.
 */
public final class ComposeScreenLambda implements Function2 {

    // 0: BikerSelectDateBottomSheet, 1: DesiredDestinationBody
    public final int variant;
    /**
     * Holds filterTransactions in variant 0 and favoritePlaceList in variant 1; invoke null-checks
     * it in both branches.
     */
    public final List items;
    /**
     * firstFlag and secondFlag are passed straight through, and as primitives they get no null
     * check.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * A Function1 in both variants: onSelectDate for the bottom sheet, onFavoriteItemClicked for
     * the destination body.
     */
    public final Function1 itemHandler;
    /**
     * The Function1 onSelectFromDate in variant 0 but a MainButtonState in variant 1, which is why
     * the field is typed Object.
     */
    public final Object firstArgument;
    /**
     * onSelectToDate (a Function1) in variant 0 or onBackClicked (a Function0) in variant 1; each
     * branch casts it accordingly.
     */
    public final Function secondCallback;
    /**
     * thirdArgument and fourthArgument hold the fromDate and toDate strings in variant 0 and the
     * two main-button Function0 callbacks in variant 1.
     */
    public final Object thirdArgument;
    public final Object fourthArgument;
    /**
     * firstAction and secondAction are Function0 in both variants: close and apply for the sheet,
     * pin and my-location for the body.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * The ModalBottomSheetState in variant 0, the onMapClicked callback in variant 1.
     */
    public final Object fifthArgument;
    /**
     * thirdCallback and fourthCallback hold the date-picker visibility Function1 updaters in
     * variant 0, and the long-click and add-item Function0 callbacks in variant 1.
     */
    public final Function thirdCallback;
    public final Function fourthCallback;
    /**
     * Change masks for the composable's parameters. invoke sends both through updateChangedFlags
     * before the call, setting the lowest bit of changed first.
     */
    public final int changed;
    public final int changed1;

    public ComposeScreenLambda(
            List filterTransactions, boolean firstFlag, boolean secondFlag,
            Function1 onSelectDate, Function1 onSelectFromDate,
            Function1 onSelectToDate,
            String fromDate, String toDate,
            Function0 onCloseBottomSheet, Function0 onClickApply, ModalBottomSheetState state,
            Function1 updateFromDatePickerVisibility, Function1 updateToDatePickerVisibility, int changed,
            int changed1) {
        // Variant 0 selects the BikerSelectDateBottomSheet branch of invoke.
        this.variant = 0;
        this.items = filterTransactions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.itemHandler = onSelectDate;
        this.firstArgument = onSelectFromDate;
        this.secondCallback = onSelectToDate;
        this.thirdArgument = fromDate;
        this.fourthArgument = toDate;
        this.firstAction = onCloseBottomSheet;
        this.secondAction = onClickApply;
        this.fifthArgument = state;
        this.thirdCallback = updateFromDatePickerVisibility;
        this.fourthCallback = updateToDatePickerVisibility;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        // Only variant 0 has its own case, so any other value, including the 1 set by the second
        // constructor, goes to the default branch.
        switch (variant) {
            case 0: {
                ((Integer) p1).intValue();
                List filterTransactions = this.items;
                // Each captured reference is null-checked before the composable runs, so a null
                // capture throws here; the string names the value in the exception message.
                Intrinsics.checkNotNullParameter(filterTransactions, "$filterTransactions");
                Function1 onSelectDate = this.itemHandler;
                Intrinsics.checkNotNullParameter(onSelectDate, "$onSelectDate");
                Function1 onSelectFromDate = (Function1) this.firstArgument;
                Intrinsics.checkNotNullParameter(onSelectFromDate, "$onSelectFromDate");
                Function1 onSelectToDate = (Function1) this.secondCallback;
                Intrinsics.checkNotNullParameter(onSelectToDate, "$onSelectToDate");
                String fromDate = (String) this.thirdArgument;
                Intrinsics.checkNotNullParameter(fromDate, "$fromDate");
                String toDate = (String) this.fourthArgument;
                Intrinsics.checkNotNullParameter(toDate, "$toDate");
                Function0 onCloseBottomSheet = this.firstAction;
                Intrinsics.checkNotNullParameter(onCloseBottomSheet, "$onCloseBottomSheet");
                Function0 onClickApply = this.secondAction;
                Intrinsics.checkNotNullParameter(onClickApply, "$onClickApply");
                ModalBottomSheetState state = (ModalBottomSheetState) this.fifthArgument;
                Intrinsics.checkNotNullParameter(state, "$state");
                Function1 updateFromDatePickerVisibility = (Function1) this.thirdCallback;
                Intrinsics.checkNotNullParameter(updateFromDatePickerVisibility, "$updateFromDatePickerVisibility");
                Function1 updateToDatePickerVisibility = (Function1) this.fourthCallback;
                Intrinsics.checkNotNullParameter(updateToDatePickerVisibility, "$updateToDatePickerVisibility");
                // changed | 1 sets the lowest bit of the first mask before updateChangedFlags, so
                // changed 6 becomes 7. changed1 goes in unmodified.
                int flag = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flag1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // Arguments follow the sheet's own parameter order, not the field order. The
                // Composer comes after the last ordinary argument and the two masks come last.
                BikerSelectDateBottomSheetKt.BikerSelectDateBottomSheet(
                        filterTransactions, firstFlag, secondFlag,
                        onSelectDate, onSelectFromDate, onSelectToDate, fromDate, toDate,
                        onCloseBottomSheet, onClickApply, state,
                        updateFromDatePickerVisibility, updateToDatePickerVisibility, composer,
                        flag, flag1);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p1).intValue();
                // Here firstArgument is read as the MainButtonState stored by the second
                // constructor.
                MainButtonState mainButtonState = (MainButtonState) this.firstArgument;
                Intrinsics.checkNotNullParameter(mainButtonState, "$mainButtonState");
                List favoritePlaceList = this.items;
                Intrinsics.checkNotNullParameter(favoritePlaceList, "$favoritePlaceList");
                Function0 onPinClicked = this.firstAction;
                Intrinsics.checkNotNullParameter(onPinClicked, "$onPinClicked");
                Function0 onMyLocationClicked = this.secondAction;
                Intrinsics.checkNotNullParameter(onMyLocationClicked, "$onMyLocationClicked");
                // secondCallback, thirdCallback and fourthCallback are cast to Function0 in this
                // branch, whereas variant 0 reads them as Function1.
                Function0 onBackClicked = (Function0) this.secondCallback;
                Intrinsics.checkNotNullParameter(onBackClicked, "$onBackClicked");
                Function1 onFavoriteItemClicked = this.itemHandler;
                Intrinsics.checkNotNullParameter(onFavoriteItemClicked, "$onFavoriteItemClicked");
                Function0 onFavoriteItemLongedClicked = (Function0) this.thirdCallback;
                Intrinsics.checkNotNullParameter(onFavoriteItemLongedClicked, "$onFavoriteItemLongedClicked");
                Function0 onFavoritePlaceItemAddClicked = (Function0) this.fourthCallback;
                Intrinsics.checkNotNullParameter(onFavoritePlaceItemAddClicked, "$onFavoritePlaceItemAddClicked");
                Function0 onMainButtonFavoritePlaceClicked = (Function0) this.thirdArgument;
                Intrinsics.checkNotNullParameter(onMainButtonFavoritePlaceClicked, "$onMainButtonFavoritePlaceClicked");
                Function0 onMainButtonEnabledDesiredDestinationClicked = (Function0) this.fourthArgument;
                Intrinsics.checkNotNullParameter(onMainButtonEnabledDesiredDestinationClicked,
                        "$onMainButtonEnabledDesiredDestinationClicked");
                Function0 onMapClicked = (Function0) this.fifthArgument;
                Intrinsics.checkNotNullParameter(onMapClicked, "$onMapClicked");
                int flag = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flag1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // DesiredDestinationBody takes firstFlag first and secondFlag fourth, so the flags
                // must stay in those positions if its signature changes.
                DesiredDestinationBodyKt.DesiredDestinationBody(
                        firstFlag, mainButtonState, favoritePlaceList,
                        secondFlag, onPinClicked, onMyLocationClicked,
                        onBackClicked, onFavoriteItemClicked, onFavoriteItemLongedClicked,
                        onFavoritePlaceItemAddClicked, onMainButtonFavoritePlaceClicked,
                        onMainButtonEnabledDesiredDestinationClicked,
                        onMapClicked, composer,
                        flag, flag1);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeScreenLambda(
            boolean firstFlag, MainButtonState mainButtonState, List favoritePlaceList, boolean secondFlag,
            Function0 onPinClicked, Function0 onMyLocationClicked, Function0 onBackClicked,
            Function1 onFavoriteItemClicked, Function0 onFavoriteItemLongedClicked,
            Function0 onFavoritePlaceItemAddClicked, Function0 onMainButtonFavoritePlaceClicked,
            Function0 onMainButtonEnabledDesiredDestinationClicked, Function0 onMapClicked,
            int changed, int changed1) {
        // Variant 1 routes invoke to the default branch and DesiredDestinationBody.
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.firstArgument = mainButtonState;
        this.items = favoritePlaceList;
        this.secondFlag = secondFlag;
        this.firstAction = onPinClicked;
        this.secondAction = onMyLocationClicked;
        this.secondCallback = onBackClicked;
        this.itemHandler = onFavoriteItemClicked;
        this.thirdCallback = onFavoriteItemLongedClicked;
        this.fourthCallback = onFavoritePlaceItemAddClicked;
        this.thirdArgument = onMainButtonFavoritePlaceClicked;
        this.fourthArgument = onMainButtonEnabledDesiredDestinationClicked;
        this.fifthArgument = onMapClicked;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
