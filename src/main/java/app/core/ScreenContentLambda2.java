/*
 * Packs the arguments of one of twenty composables (ids 0 to 18 plus a default branch) into five
 * untyped slots and a changed-flags value, so one TwoArgFunction class can re-invoke any of them
 * with a composer. Each constructor writes its parameters into the slots in its own order. The
 * switchId it sets or receives decides which composable invoke calls and how each slot is cast. A
 * slot means something only together with its switchId, so a mismatched id or argument order shows
 * up as a ClassCastException when invoke casts.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Shared composable lambda: switchId selects the screen to render, the slots hold its captured arguments.
 */
public final class ScreenContentLambda2 implements TwoArgFunction {
    /**
     * The slots' runtime types are fixed only by the casts in invoke; for example slot1 is a
     * BanningUiState for id 0 but a Long for id 10.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    /**
     * Changed bits captured at construction and passed on with bit 0 set each time invoke runs.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke; ids outside 0 to 18 fall to the default branch.
     */
    public final int switchId;

    /**
     * Fixes switchId to 0 and stores the arguments where case 0 reads them: the record in slot0,
     * the state in slot1, and the three callbacks in slots 2, 3 and 4.
     */
    public ScreenContentLambda2(BanningRecordItem slot0, NoArgFunction slot2, NoArgFunction slot3, BanningUiState slot1, NoArgFunction slot4, int changedFlags) {
        this.switchId = 0;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor taking the caller's switchId; the positional order is slot0, slot2,
     * slot3, slot4, slot1, so callers must order arguments by slot, not by the target composable's
     * parameter order.
     */
    public ScreenContentLambda2(Object slot0, Object slot2, Object slot3, Object slot4, Object slot1, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
    }

    /**
     * Positional order here is slot0, slot4, slot2, slot3, slot1; only the static parameter types
     * differ from the other general constructors.
     */
    public ScreenContentLambda2(Object slot0, Object slot4, NoArgFunction slot2, NoArgFunction slot3, Marker2 slot1, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.slot0 = slot0;
        this.slot4 = slot4;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
    }

    /**
     * Order is slot0, slot2, slot4, slot3, slot1, which fits case 14: no-argument callbacks in
     * slot2 and slot3 and a one-argument callback in slot4.
     */
    public ScreenContentLambda2(Object slot0, NoArgFunction slot2, OneArgFunction slot4, NoArgFunction slot3, Object slot1, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.slot0 = slot0;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
    }

    /**
     * Order is slot0, slot3, slot2, slot4, slot1; for case 11 this puts the MessagesScreenView in
     * slot0 and its State in slot3.
     */
    public ScreenContentLambda2(Object slot0, Object slot3, NoArgFunction slot2, OneArgFunction slot4, Object slot1, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.slot1 = slot1;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId to 4 for SnackbarMessages; its two Integers go to slot0 and slot3 and its two
     * Strings to slot4 and slot1.
     */
    public ScreenContentLambda2(Integer slot0, Integer slot3, String slot4, String slot1, NoArgFunction slot2, int changedFlags) {
        this.switchId = 4;
        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId to 15 for SignUpBody and fills the slots in plain order, with the ColumnScope
     * receiver in slot0 and the state in slot1.
     */
    public ScreenContentLambda2(ColumnScope slot0, SignupUiState slot1, NoArgFunction slot2, NoArgFunction slot3, NoArgFunction slot4, int changedFlags) {
        this.switchId = 15;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-runs the composable that switchId selects with the given composer; each branch casts the
     * slots back to that composable's parameter types in its own order and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.switchId) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // changedFlags | 1 sets bit 0 before updateChangedFlags, as Compose restart
                // lambdas do; for example 6 becomes 7, and an odd value such as 7 stays 7.
                BanningDialogScreenKt.BanningDialogScreen((BanningRecordItem)slot0, (NoArgFunction)slot2, (NoArgFunction)slot3, (BanningUiState)slot1, (NoArgFunction)slot4, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                CallTypePickerKt.CallTypePickerScreen((CallTypePickerState)slot0, (NoArgFunction)slot2, (NoArgFunction)slot3, (NoArgFunction)slot4, (NoArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // slot3, slot4 and slot1 are all one-argument callbacks here, so swapping them at
                // construction swaps the handlers without any cast failing.
                CertificateInfoComposables.CertificateInfoColumn((CertificateInfoUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot3, (OneArgFunction)slot4, (OneArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // The UI state sits in slot4, while slot0 holds a three-argument function.
                CardNumberViewsKt.ChoosingCardNumberView((TripleArgFunction)slot0, (NoArgFunction)slot2, (NoArgFunction)slot3, (DebitCardUiState)slot4, (TwoArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // SnackbarMessages receives slot0, slot3, slot4, slot1, then slot2, matching the
                // dedicated constructor's parameter order.
                DashboardScreenKt.SnackbarMessages((Integer)slot0, (Integer)slot3, (String)slot4, (String)slot1, (NoArgFunction)slot2, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Same slot shapes as case 3: a three-argument function in slot0, the state in
                // slot4 and a two-argument function in slot1.
                DocumentUploaderScreenKt.DocumentUploaderScreen((TripleArgFunction)slot0, (DocumentUploaderUiState)slot4, (NoArgFunction)slot2, (NoArgFunction)slot3, (TwoArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // slot0 is the ColumnScope receiver of EnterCodeBody, and the state comes from
                // slot3.
                EnterCodeComposables.EnterCodeBody((ColumnScope)slot0, (EditPhoneNumberUiState)slot3, (NoArgFunction)slot2, (OneArgFunction)slot4, (OneArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Unlike case 6, the state comes from slot0, and slot4 is the first one-argument
                // callback.
                EnterCodeScreenKt.EnterCodeScreen((EditPhoneNumberUiState)slot0, (OneArgFunction)slot4, (NoArgFunction)slot2, (NoArgFunction)slot3, (OneArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                EnterNumberScreenKt.EnterNumberScreen((OtpUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot4, (NoArgFunction)slot3, (OneArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Here slot2 is a String rather than a callback, and the state moves to slot1.
                IbanBankAccountNameKt.IbanBankAccountName((OneArgFunction)slot0, (String)slot2, (OneArgFunction)slot3, (TwoArgFunction)slot4, (IbanUiState)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // slot1 is cast to Long and passed after the three callbacks.
                IncentiveScreenKt.IncentiveContent((IncentivesState)slot0, (NoArgFunction)slot2, (NoArgFunction)slot3, (NoArgFunction)slot4, (Long)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // slot0 is the receiver instance, so MessagesScreen is called on it rather than
                // statically.
                MessagesScreenView messagesView = (MessagesScreenView)slot0;
                messagesView.MessagesScreen((State)slot3, (NoArgFunction)slot2, (OneArgFunction)slot4, (EventFlow)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // All four remaining slots are Strings, so no cast checks the order they were
                // stored in.
                PicturePlaqueViewKt.NormalPicturePlaqueView((RowScope)slot0, (String)slot2, (String)slot3, (String)slot4, (String)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                OutgoingCallComponents.OutgoingCallActionsView((Modifier)slot0, (CallActionItemData)slot2, (CallActionItemData)slot3, (CallActionItemData)slot4, (CallActionItemData)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Cases 14, 17, 18 and default share one layout: the state, then slot2, slot4,
                // slot3, and an EventFlow from slot1.
                RideHistoryScreenKt.RideHistoryScreen((RideHistoryUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot4, (NoArgFunction)slot3, (EventFlow)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                SignupBodyKt.SignUpBody((ColumnScope)slot0, (SignupUiState)slot1, (NoArgFunction)slot2, (NoArgFunction)slot3, (NoArgFunction)slot4, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                SignupScreenComposablesKt.SignupScreen((SignupUiState)slot0, (NoArgFunction)slot2, (NoArgFunction)slot3, (NoArgFunction)slot4, (NoArgFunction)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                SupportRideHistoryScreenKt.SupportRideHistoryListScreen((SupportRideHistoryListUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot4, (NoArgFunction)slot3, (EventFlow)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            case 18:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                SupportRideHistoryContent.SupportRideHistoryScreen((SupportRideHistoryUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot4, (NoArgFunction)slot3, (EventFlow)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
            // Catches every switchId other than 0 to 18, so an unknown id does not throw here and
            // renders SupportTransactionHistoryScreen if the slot casts succeed.
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                SupportTransactionListPresenterKt.SupportTransactionHistoryScreen((SupportTransactionListUiState)slot0, (NoArgFunction)slot2, (OneArgFunction)slot4, (NoArgFunction)slot3, (EventFlow)slot1, composer, RecomposeScopeImplKt.updateChangedFlags(((int)changedFlags | 1)));
                return Unit.INSTANCE;
        }
    }
}
