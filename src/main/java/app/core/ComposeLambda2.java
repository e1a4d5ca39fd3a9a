/*
 * Packs 26 different two-argument callbacks into one Function2 class: kind picks a branch of
 * invoke, and first, second and third hold the values that branch needs. Twenty-five branches take
 * a Composer and an Integer and call one function that takes the Composer, passing the three
 * stored values and flags derived from changed. Kind 11 instead takes a FormPairValue and a String
 * and forwards them to stored callbacks. Instances come from the five-argument constructor, or
 * from the four-argument one, which always builds kind 1.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;
import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus;

import java.util.List;

import kotlin.Unit;

public final class ComposeLambda2 implements Function2 {
    /**
     * Flags for the wrapped call; every branch except kind 11 ORs in 1 and passes the result
     * through updateChangedFlags, while kind 11 hands it on as a plain boxed int.
     */
    public final int changed;
    /**
     * Selects the branch of invoke: 0 to 24 have their own cases, and any other value, negatives
     * included, runs the default ToolbarView branch.
     */
    public final int kind;
    /**
     * first, second and third are cast per branch to the types that branch needs; which argument
     * position each fills differs by kind, so the names say nothing about call order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * p1 must be the Composer and p2 an Integer in every branch except kind 11; the Integer is
     * unboxed and its value dropped, so a null p2 throws NullPointerException before any call.
     * Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Worked flags example: changed 6 becomes 6 | 1 = 7, and changed 7 stays 7, before
        // updateChangedFlags sees it; each Composer branch makes this same step.
        switch (this.kind) {
            // Kind 0: first is the transactions Flow, third the screen type and second the wallet,
            // passed in that order to BikerFinancialTabScreen.
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                Flow flow = (Flow) this.first;
                // checkNotNullParameter throws NullPointerException naming the captured value, so
                // a null capture fails here before anything is drawn.
                Intrinsics.checkNotNullParameter(flow, "$transactions");
                FinancialUiState.BikerFinancialScreenType currentScreen = (FinancialUiState.BikerFinancialScreenType) this.third;
                Intrinsics.checkNotNullParameter(currentScreen, "$currentScreen");
                FinancialUiState.Wallet wallet = (FinancialUiState.Wallet) this.second;
                Intrinsics.checkNotNullParameter(wallet, "$wallet");
                FinancialTabKt.BikerFinancialTabScreen(flow, currentScreen, wallet, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 1, built by the four-argument constructor: the Modifier in first reaches
            // walletSummary without a null check, while wallet and screen type are checked.
            case 1: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                FinancialUiState.Wallet wallet = (FinancialUiState.Wallet) this.second;
                Intrinsics.checkNotNullParameter(wallet, "$wallet");
                FinancialUiState.BikerFinancialScreenType currentScreen = (FinancialUiState.BikerFinancialScreenType) this.third;
                Intrinsics.checkNotNullParameter(currentScreen, "$currentScreen");
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FinancialTabKt.walletSummary((Modifier) this.first, wallet, currentScreen, composer2, i);
                return Unit.INSTANCE;
            }
            // Kind 2: start date (first), end date (third) and timer callback (second) go to
            // CountDownTimerComposable in that order.
            case 2: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                String startDate = (String) this.first;
                Intrinsics.checkNotNullParameter(startDate, "$startDate");
                String endDate = (String) this.third;
                Intrinsics.checkNotNullParameter(endDate, "$endDate");
                Function1 onTimerState = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onTimerState, "$onTimerState");
                CountDownTimerComposableKt.CountDownTimerComposable(startDate, endDate, onTimerState, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 3: showSnackbar is called on the CarSpecsScreen held in first, with the message
            // from third and the error callback from second.
            case 3: {
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                CarSpecsScreen screen = (CarSpecsScreen) this.first;
                Intrinsics.checkNotNullParameter(screen, "$tmp0_rcvr");
                String message = (String) this.third;
                Intrinsics.checkNotNullParameter(message, "$message");
                Function0 shownError = (Function0) this.second;
                Intrinsics.checkNotNullParameter(shownError, "$shownError");
                screen.showSnackbar(message, shownError, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 4: ui state (first), back callback (third) and edit-specs callback (second) are
            // forwarded to EditVehicleInfoScreen.
            case 4: {
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                EditVehicleInfoUiState uiState = (EditVehicleInfoUiState) this.first;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 onBackFunction = (Function0) this.third;
                Intrinsics.checkNotNullParameter(onBackFunction, "$onBackFunction");
                Function0 onEditCarSpecsFunction = (Function0) this.second;
                Intrinsics.checkNotNullParameter(onEditCarSpecsFunction, "$onEditCarSpecsFunction");
                EditVehicleScreens.EditVehicleInfoScreen(uiState, onBackFunction, onEditCarSpecsFunction, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 5: HelpFooter gets the detail state, then the thumbs-down callback from third
            // ahead of the thumbs-up callback from second; swapping the slots would hand each
            // callback to the other parameter.
            case 5: {
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportSubcategoryDetailUiState uiState = (SupportSubcategoryDetailUiState) this.first;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 thumbsDownClick = (Function0) this.third;
                Intrinsics.checkNotNullParameter(thumbsDownClick, "$thumbsDownClick");
                Function0 thumbsUpClick = (Function0) this.second;
                Intrinsics.checkNotNullParameter(thumbsUpClick, "$thumbsUpClick");
                HelpFooterKt.HelpFooter(uiState, thumbsDownClick, thumbsUpClick, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 6: incentive list state (first), retry callback (third) and back callback
            // (second) go to IncentiveHistoryScreen.
            case 6: {
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                IncentiveListState incentivesState = (IncentiveListState) this.first;
                Intrinsics.checkNotNullParameter(incentivesState, "$incentivesState");
                Function0 onTryAgain = (Function0) this.third;
                Intrinsics.checkNotNullParameter(onTryAgain, "$onTryAgain");
                Function0 onBackPressed = (Function0) this.second;
                Intrinsics.checkNotNullParameter(onBackPressed, "$onBackPressed");
                IncentiveHistoryScreenKt.IncentiveHistoryScreen(incentivesState, onTryAgain, onBackPressed, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 7: modifier, accept action (third) and reject action (second) go to
            // IncomingCallActionsView; here the Modifier is null-checked, unlike kinds 1 and 10.
            case 7: {
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                Modifier modifier2 = (Modifier) this.first;
                Intrinsics.checkNotNullParameter(modifier2, "$modifier");
                CallActionItemData acceptCall = (CallActionItemData) this.third;
                Intrinsics.checkNotNullParameter(acceptCall, "$acceptCall");
                CallActionItemData rejectCall = (CallActionItemData) this.second;
                Intrinsics.checkNotNullParameter(rejectCall, "$rejectCall");
                IncomingCallActionsKt.IncomingCallActionsView(modifier2, acceptCall, rejectCall, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 8: MessageItem receives the notification item, the driver name from third and
            // the click callback from second.
            case 8: {
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                NotificationCenterItem messageItem = (NotificationCenterItem) this.first;
                Intrinsics.checkNotNullParameter(messageItem, "$messageItem");
                String driverName = (String) this.third;
                Intrinsics.checkNotNullParameter(driverName, "$driverName");
                Function1 onMessageItemClick = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onMessageItemClick, "$onMessageItemClick");
                NotificationMessageKt.MessageItem(messageItem, driverName, onMessageItemClick, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 9: same item and callback slots as kind 8, but third holds a State and the call
            // goes to RowMessage.
            case 9: {
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                NotificationCenterItem messageItem = (NotificationCenterItem) this.first;
                Intrinsics.checkNotNullParameter(messageItem, "$messageItem");
                State uiState = (State) this.third;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function1 onMessageItemClick = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onMessageItemClick, "$onMessageItemClick");
                NotificationMessageKt.RowMessage(messageItem, uiState, onMessageItemClick, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 10: first is a Modifier passed without a check; price text (third) and price
            // state (second) are checked before PriceDetails.
            case 10: {
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                String priceText = (String) this.third;
                Intrinsics.checkNotNullParameter(priceText, "$priceText");
                PriceDisplayState priceState = (PriceDisplayState) this.second;
                Intrinsics.checkNotNullParameter(priceState, "$priceState");
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OfferTitleAndPrice.PriceDetails((Modifier) this.first, priceText, priceState, composer11, i);
                return Unit.INSTANCE;
            }
            // Kind 11 makes no Composer call: p1 is the chosen FormPairValue and p2 its String
            // value, and both must be non-null.
            case 11: {
                FormPairValue formPairValue = (FormPairValue) p1;
                String value = (String) p2;
                Function2 onListItemClick = (Function2) this.first;
                Intrinsics.checkNotNullParameter(onListItemClick, "$onListItemClick");
                TextDialogField itemTextDialogField = (TextDialogField) this.third;
                Intrinsics.checkNotNullParameter(itemTextDialogField, "$itemTextDialogField");
                Function2 onValueChange = (Function2) this.second;
                Intrinsics.checkNotNullParameter(onValueChange, "$onValueChange");
                Intrinsics.checkNotNullParameter(formPairValue, "formPairValue");
                Intrinsics.checkNotNullParameter(value, "value");
                // The list callback runs before the field is updated, so anything it reads from
                // itemTextDialogField still shows the old value; onValueChange then receives the
                // updated field.
                onListItemClick.invoke(formPairValue, value);
                itemTextDialogField.setValue(formPairValue);
                // changed is boxed and passed as is, without the | 1 and updateChangedFlags step
                // the other branches apply.
                onValueChange.invoke(itemTextDialogField, this.changed);
                return Unit.INSTANCE;
            }
            // Kind 12: third is cast to Boolean without a null check, so a null flag reaches
            // ItemButtonField; the button field and submit callback are checked.
            case 12: {
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                ButtonField buttonField = (ButtonField) this.first;
                Intrinsics.checkNotNullParameter(buttonField, "$buttonField");
                Function0 onSubmitClick = (Function0) this.second;
                Intrinsics.checkNotNullParameter(onSubmitClick, "$onSubmitClick");
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PetrolScreenKt.ItemButtonField(buttonField, (Boolean) this.third, onSubmitClick, composer12, i);
                return Unit.INSTANCE;
            }
            // Kind 13: three Strings taken in the order first, third, second reach titleWithAvatar
            // with no null checks, so any of them may be null.
            case 13: {
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreens.titleWithAvatar((String) this.first, (String) this.third, (String) this.second, composer13, i);
                return Unit.INSTANCE;
            }
            // Kind 14: InfoRow gets the modifier, the title from third and the value from second,
            // all checked.
            case 14: {
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                Modifier modifier = (Modifier) this.first;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                String title = (String) this.third;
                Intrinsics.checkNotNullParameter(title, "$title");
                String value = (String) this.second;
                Intrinsics.checkNotNullParameter(value, "$value");
                ShiftItemViewKt.InfoRow(modifier, title, value, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 15: the Function0 in second is passed unchecked and may be null; modifier and
            // selected tab are checked.
            case 15: {
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                Modifier modifier = (Modifier) this.first;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                ShiftStatus selectedTab = (ShiftStatus) this.third;
                Intrinsics.checkNotNullParameter(selectedTab, "$selectedTab");
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShiftScreensKt.EmptyPlaceholderView(modifier, selectedTab, (Function0) this.second, composer15, i2);
                return Unit.INSTANCE;
            }
            // Kind 16: bank-name callback (first), bank-list callback (third) and IBAN state
            // (second) go to ShowBankListDialog in that order.
            case 16: {
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                Function1 onChooseBankName = (Function1) this.first;
                Intrinsics.checkNotNullParameter(onChooseBankName, "$onChooseBankName");
                Function1 openBankList = (Function1) this.third;
                Intrinsics.checkNotNullParameter(openBankList, "$openBankList");
                IbanUiState uiState = (IbanUiState) this.second;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                BankListDialogKt.ShowBankListDialog(onChooseBankName, openBankList, uiState, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 17: IBAN state, cancel-edit callback (third) and confirmation callback (second)
            // go to ShowCancelEditingIBanConfirmation.
            case 17: {
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                IbanUiState uiState = (IbanUiState) this.first;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 cancelEdit = (Function0) this.third;
                Intrinsics.checkNotNullParameter(cancelEdit, "$cancelEdit");
                Function1 showCancelEditingIBanConfirmation = (Function1) this.second;
                Intrinsics.checkNotNullParameter(showCancelEditingIBanConfirmation, "$showCancelEditingIBanConfirmation");
                IbanCancelEditingDialog.ShowCancelEditingIBanConfirmation(uiState, cancelEdit, showCancelEditingIBanConfirmation, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 18: first is the ColumnScope receiver, followed by web view state (third) and
            // navigator (second) for WebViewPage.
            case 18: {
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                ColumnScope columnScope = (ColumnScope) this.first;
                Intrinsics.checkNotNullParameter(columnScope, "$this_WebViewPage");
                WebViewState webViewState = (WebViewState) this.third;
                Intrinsics.checkNotNullParameter(webViewState, "$webViewState");
                WebViewNavigator navigator = (WebViewNavigator) this.second;
                Intrinsics.checkNotNullParameter(navigator, "$navigator");
                SupportSubcategoryScreenKt.WebViewPage(columnScope, webViewState, navigator, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 19: showErrorSnackbar is called on the SupportCloseTicketComposable in first,
            // with the ui state from third and the dismiss callback from second.
            case 19: {
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportCloseTicketComposable composable = (SupportCloseTicketComposable) this.first;
                Intrinsics.checkNotNullParameter(composable, "$tmp3_rcvr");
                SupportClosedTicketUiState uiState = (SupportClosedTicketUiState) this.third;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 dismissToast = (Function0) this.second;
                Intrinsics.checkNotNullParameter(dismissToast, "$dismissToast");
                composable.showErrorSnackbar(uiState, dismissToast, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 20: closed-ticket state, close-button callback (third) and item-click callback
            // (second) go to SupportCloseTicketScreen.
            case 20: {
                Composer composer20 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportClosedTicketUiState uiState = (SupportClosedTicketUiState) this.first;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 onCloseButtonClick = (Function0) this.third;
                Intrinsics.checkNotNullParameter(onCloseButtonClick, "$onCloseButtonClick");
                Function1 onClosedTicketItemClick = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onClosedTicketItemClick, "$onClosedTicketItemClick");
                SupportClosedTicketScreenKt.SupportCloseTicketScreen(uiState, onCloseButtonClick, onClosedTicketItemClick, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 21: message state, chat callback (third) and call callback (second) go to
            // SupportMessageBody.
            case 21: {
                Composer composer21 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportMessageUiState state = (SupportMessageUiState) this.first;
                Intrinsics.checkNotNullParameter(state, "$state");
                Function0 onChatClick = (Function0) this.third;
                Intrinsics.checkNotNullParameter(onChatClick, "$onChatClick");
                Function0 onCallClick = (Function0) this.second;
                Intrinsics.checkNotNullParameter(onCallClick, "$onCallClick");
                SupportMessageComposables.SupportMessageBody(state, onChatClick, onCallClick, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 22: renderSubcategories runs on the screen in first, with the selection
            // callback from third placed ahead of the state from second.
            case 22: {
                Composer composer22 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportSubcategoryScreen screen = (SupportSubcategoryScreen) this.first;
                Intrinsics.checkNotNullParameter(screen, "$tmp1_rcvr");
                Function1 subcategoryItemSelected = (Function1) this.third;
                Intrinsics.checkNotNullParameter(subcategoryItemSelected, "$subcategoryItemSelected");
                SupportSubcategoryUiState uiState = (SupportSubcategoryUiState) this.second;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                screen.renderSubcategories(subcategoryItemSelected, uiState, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 23: the FeedbackStatus in second is passed unchecked, after the thumbs-up
            // (first) and thumbs-down (third) callbacks.
            case 23: {
                Composer composer23 = (Composer) p1;
                ((Integer) p2).intValue();
                Function0 thumbsUpClicked = (Function0) this.first;
                Intrinsics.checkNotNullParameter(thumbsUpClicked, "$thumbsUpClicked");
                Function0 thumbsDownClicked = (Function0) this.third;
                Intrinsics.checkNotNullParameter(thumbsDownClicked, "$thumbsDownClicked");
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatComposables.feedbackButtons(thumbsUpClicked, thumbsDownClicked, (FeedbackStatus) this.second, composer23, i);
                return Unit.INSTANCE;
            }
            // Kind 24: the ColumnScope receiver and message list are checked, while the Boolean in
            // second reaches messageList unchecked.
            case 24: {
                Composer composer24 = (Composer) p1;
                ((Integer) p2).intValue();
                ColumnScope columnScope = (ColumnScope) this.first;
                Intrinsics.checkNotNullParameter(columnScope, "$this_TicketList");
                List messages = (List) this.third;
                Intrinsics.checkNotNullParameter(messages, "$messages");
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatComposables.messageList(columnScope, messages, (Boolean) this.second, composer24, i);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 24 lands here: ToolbarView gets the ColumnScope receiver, the
            // close callback (third) and the rating description (second).
            default: {
                Composer composer25 = (Composer) p1;
                ((Integer) p2).intValue();
                ColumnScope columnScope = (ColumnScope) this.first;
                Intrinsics.checkNotNullParameter(columnScope, "$this_ToolbarView");
                Function0 closeRideRatingModal = (Function0) this.third;
                Intrinsics.checkNotNullParameter(closeRideRatingModal, "$closeRideRatingModal");
                String rateDescription = (String) this.second;
                Intrinsics.checkNotNullParameter(rateDescription, "$rateDescription");
                RatingViewsKt.ToolbarView(columnScope, closeRideRatingModal, rateDescription, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order is first, third, second, so callers pass the third-slot value before the
     * second-slot one; kind is stored as given, with no range check.
     */
    public ComposeLambda2(Object first, Object third, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 1 for walletSummary: modifier goes to first, wallet to second and screen type
     * to third, matching the casts in case 1.
     */
    public ComposeLambda2(Modifier modifier, FinancialUiState.Wallet wallet, FinancialUiState.BikerFinancialScreenType bikerFinancialScreenType, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = wallet;
        this.third = bikerFinancialScreenType;
        this.changed = changed;
    }
}
