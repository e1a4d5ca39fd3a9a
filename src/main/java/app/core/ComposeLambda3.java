/*
 * Packs seventeen small composable call sites into one two-argument function object. The captured
 * lambdaId picks which composable to call, and the captured callback is passed to it as its only
 * handler. The captured changedFlags are re-marked before each call. invoke receives the Composer
 * and an Integer changed value from the runtime, checks that the callback is non-null, calls the
 * selected composable and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposeLambda3 implements Function22 {
    // selects which composable this lambda re-invokes
    public final int lambdaId;
    /**
     * Click or dismiss handler forwarded unchanged to whichever composable lambdaId selects;
     * invoke itself never calls it.
     */
    public final Function0 callback;
    /**
     * Changed-flags bitmask saved when the lambda was built; invoke ORs 1 into it on every call.
     */
    public final int changedFlags;

    /**
     * The int parameters arrive as changed flags first, then id, which is the reverse of the field
     * order. For example, new ComposeLambda3(f, 0, 4) gives lambdaId 4 (EditPhoneNumberItem) with
     * changedFlags 0.
     */
    public ComposeLambda3(Function0 function0, int i, int i2) {
        this.lambdaId = i2;
        this.callback = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.lambdaId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every case reads the same callback field; only the target composable and the parameter
        // name in the null-check message differ.
        switch (i) {
            case 0:
                Function0 callback = this.callback;
                // checkNotNullParameter throws if the callback is null; the quoted name only
                // shapes the exception message.
                Intrinsics.checkNotNullParameter(callback, "$onBackButtonClick");
                // OR-ing 1 sets bit 0 of the saved flags before updateChangedFlags adjusts them
                // for the restart; with changedFlags 6, the value handed to updateChangedFlags is
                // 7.
                BankAccountScreenKt.BackButton(callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Function0 callback2 = this.callback;
                Intrinsics.checkNotNullParameter(callback2, "$editOnClick");
                SucceedDialogButtonKt.ButtonSucceedDialog(callback2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 callback3 = this.callback;
                Intrinsics.checkNotNullParameter(callback3, "$onBackButtonClick");
                BackButtonKt.CallBackView(callback3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 callback4 = this.callback;
                Intrinsics.checkNotNullParameter(callback4, "$onBackClick");
                ChatPopUpSheetKt.ChatPopUpSheet(callback4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Function0 callback5 = this.callback;
                Intrinsics.checkNotNullParameter(callback5, "$onConfirmEditPhoneNumber");
                EditPersonalInfoScreens.EditPhoneNumberItem(callback5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Function0 callback6 = this.callback;
                Intrinsics.checkNotNullParameter(callback6, "$onSecondaryAddCardClick");
                FinancialNoDebitCardComponentKt.FinancialNoDebitCardComponent(callback6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Function0 callback7 = this.callback;
                // Ids 6 and 7 both use the name "$onClick", so a failure message alone does not
                // tell which of them ran.
                Intrinsics.checkNotNullParameter(callback7, "$onClick");
                FavoritePlaceNameDialogKt.DialogTitle(callback7, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Function0 callback8 = this.callback;
                Intrinsics.checkNotNullParameter(callback8, "$onClick");
                IncentiveFooterKt.IncentiveFooter(callback8, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Function0 callback9 = this.callback;
                Intrinsics.checkNotNullParameter(callback9, "$closeClick");
                OrderDetailsScreenKt.CloseButton(callback9, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Function0 callback10 = this.callback;
                Intrinsics.checkNotNullParameter(callback10, "$onRetry");
                // Ids 9 to 11 all call into PerformanceReportComposables: 9 for the error state
                // with the retry callback, and 10 and 11 for the no-ride states for the month and
                // for today.
                PerformanceReportComposables.OnErrorState(callback10, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Function0 callback11 = this.callback;
                Intrinsics.checkNotNullParameter(callback11, "$onDetailButtonClick");
                PerformanceReportComposables.OnNoRideInMonthState(callback11, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                Function0 callback12 = this.callback;
                Intrinsics.checkNotNullParameter(callback12, "$onDetailButtonClick");
                PerformanceReportComposables.OnNoRideTodayState(callback12, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                Function0 callback13 = this.callback;
                Intrinsics.checkNotNullParameter(callback13, "$onShowPreviousRide");
                PreviousRideViewKt.SeePreviousRideView(callback13, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                Function0 callback14 = this.callback;
                Intrinsics.checkNotNullParameter(callback14, "$dismissRequest");
                FirstTimeCardDialogKt.ShowFirstTimeCardDialog(callback14, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                Function0 callback15 = this.callback;
                Intrinsics.checkNotNullParameter(callback15, "$closedTicketClicked");
                SupportClosedTicketKt.SupportClosedTicket(callback15, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                Function0 callback16 = this.callback;
                Intrinsics.checkNotNullParameter(callback16, "$searchFieldClick");
                SupportSearchFieldKt.SupportSearchField(callback16, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any id outside 0 to 15, such as 16 or -1, lands here and shows TicketFooter, so an
            // unknown id is never rejected.
            default:
                Function0 callback17 = this.callback;
                Intrinsics.checkNotNullParameter(callback17, "$ticketingClick");
                TicketFooterKt.TicketFooter(callback17, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
