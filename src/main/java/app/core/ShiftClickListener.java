/*
 * Zero-argument click handler shared by many screens. switchId picks one behavior, and the two
 * stored objects, receiver and captured, supply what that behavior needs. invoke casts both to the
 * types its case expects, checks the required ones for null, then calls a callback, sends an event
 * to a presenter or edits Compose state. Each case returns Unit except case 5, which can return
 * null. A mismatch between switchId and the stored objects fails at the casts with
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

import cab.snapp.driver.common.compose.components.address.AddressTypes;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem;
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel;

import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShiftClickListener implements Function0 {
	/**
	 * Values 0 to 25 select their own case; any other value, negatives included, runs the default
	 * case.
	 */
	public final int switchId;

	public final Object receiver;

	public final Object captured;

	/**
	 * receiver and captured stay untyped here; each case decides their types.
	 */
	public ShiftClickListener(int switchId, Object receiver, Object captured) {
		this.switchId = switchId;
		this.receiver = receiver;
		this.captured = captured;
	}

	/**
	 * The argument order differs from the other constructor: captured comes second here and
	 * receiver third.
	 */
	public ShiftClickListener(int switchId, String captured, Object receiver) {
		this.switchId = switchId;
		this.captured = captured;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke() {
		switch (switchId) {
			case 0: {
				AboutUsPresenter aboutUsView = (AboutUsPresenter) this.receiver;
				// checkNotNullParameter throws when its value is null, so required objects are
				// verified before use.
				Intrinsics.checkNotNullParameter(aboutUsView, "this$0");
				String titleOfTerms = (String) this.captured;
				Intrinsics.checkNotNullParameter(titleOfTerms, "$titleOfTerms");
				StatefulPresenter presenterHandler = aboutUsView.presenterHandler;
				// Wraps the captured terms title in an OnAboutUsTermsClicks event for the
				// receiver's presenterHandler.
				AboutUsEvent aboutUsEvent = new AboutUsEvent.OnAboutUsTermsClicks(
						titleOfTerms);
				presenterHandler.handleEvent(aboutUsEvent);

				return Unit.INSTANCE;
			}

			case 1: {
				// areEqual compares with equals, so only a state equal to the DestinationPinState
				// singleton fires the pin callback; other states do nothing.
				DesiredDestinationState mainButtonState = (DesiredDestinationState) this.receiver;
				Intrinsics.checkNotNullParameter(mainButtonState, "$mainButtonState");
				Function0 onPinClicked = (Function0) this.captured;
				Intrinsics.checkNotNullParameter(onPinClicked, "$onPinClicked");
				if (Intrinsics.areEqual(mainButtonState,
						DesiredDestinationState.DestinationPinState.INSTANCE)) {
					onPinClicked.invoke();
				}

				return Unit.INSTANCE;
			}

			case 2: {
				ButtonState desiredButtonState = (ButtonState) this.receiver;
				Intrinsics.checkNotNullParameter(desiredButtonState, "$desiredButtonState");
				Function0 onDesiredButtonClicked = (Function0) this.captured;
				Intrinsics.checkNotNullParameter(onDesiredButtonClicked,
						"$onDesiredButtonClicked");
				// A disabled button swallows the click.
				if (desiredButtonState.getEnabled()) {
					onDesiredButtonClicked.invoke();
				}

				return Unit.INSTANCE;
			}

			case 3: {
				AddressTypes type = (AddressTypes) this.captured;
				Intrinsics.checkNotNullParameter(type, "$type");
				Function1 onTypeSelected = (Function1) this.receiver;
				// The receiver is optional here: with no callback the click does nothing, while
				// the type must still be non-null.
				if (onTypeSelected != null) {
					onTypeSelected.invoke(type);
				}

				return Unit.INSTANCE;
			}

			case 4: {
				MaterialTextView $this$setTextAnimation = (MaterialTextView) this.receiver;
				Intrinsics.checkNotNullParameter($this$setTextAnimation, "$this_setTextAnimation");
				String text = (String) this.captured;
				Intrinsics.checkNotNullParameter(text, "$text");
				// The text is set before the fade-in starts, so the animation reveals the new
				// text.
				$this$setTextAnimation.setText(text);
				ViewAnimationsKt.fadInAnimation($this$setTextAnimation, 150L);

				return Unit.INSTANCE;
			}

			case 5: {
				Object $uiState$delegate = this.receiver;
				// The receiver is a Compose State holding EditPhoneNumberUiState, and it is read
				// through getValue.
				Intrinsics.checkNotNullParameter($uiState$delegate, "$uiState$delegate");
				EditPhoneNumberScreen2 editPhoneNumberScreen = (EditPhoneNumberScreen2) this.captured;
				Intrinsics.checkNotNullParameter(editPhoneNumberScreen, "this$0");
				// The phone number is read from the state at click time, not when this listener
				// was built.
				String phoneNumber = ((EditPhoneNumberUiState) ((State) $uiState$delegate).getValue())
						.getPhoneNumber();
				Unit unit;
				// A null phone number sends no event and makes invoke return null instead of Unit.
				if (phoneNumber != null) {
					StatefulPresenter presenterHandler = editPhoneNumberScreen.presenterHandler;
					PhoneNumberEvent phoneNumberEvent = new PhoneNumberEvent.ResendCode(
							phoneNumber);
					presenterHandler.handleEvent(phoneNumberEvent);
					unit = Unit.INSTANCE;
				} else {
					unit = null;
				}

				return unit;
			}

			case 6: {
				EditPhoneNumberUiState uiState = (EditPhoneNumberUiState) this.receiver;
				Intrinsics.checkNotNullParameter(uiState, "$uiState");
				Function0 resendOTPClick = (Function0) this.captured;
				Intrinsics.checkNotNullParameter(resendOTPClick, "$resendOTPClick");
				// Resend fires only after the timer has stopped.
				if (!uiState.getTimerIsRunning()) {
					resendOTPClick.invoke();
				}

				return Unit.INSTANCE;
			}

			case 7: {
				IbanEntryView view = (IbanEntryView) this.receiver;
				Intrinsics.checkNotNullParameter(view, "this$0");
				Object $uiState$delegate = this.captured;
				Intrinsics.checkNotNullParameter($uiState$delegate, "$uiState$delegate");
				StatefulPresenter presenter = view.presenter;
				// All three fields come from the state's current value. Holder, sheba and bank
				// fill the IbanEntity constructor in that order.
				String bankName = ((IbanUiState) ((State) $uiState$delegate).getValue()).getBankName();
				String shebaNumber = ((IbanUiState) ((State) $uiState$delegate).getValue())
						.getShebaNumber();
				String holderName = ((IbanUiState) ((State) $uiState$delegate).getValue()).getHolderName();
				IbanEntity ibanEntity = new IbanEntity(holderName, shebaNumber, bankName, null, false,
						24, null);
				IbanState.SubmitAction submitAction = new IbanState.SubmitAction(ibanEntity);
				// Submit is sent before Reset, both to the same presenter; swapping them would
				// change the order the presenter sees.
				presenter.handleEvent(submitAction);
				view.presenter.handleEvent(IbanState.Reset.INSTANCE);

				return Unit.INSTANCE;
			}

			case 8: {
				Collection selectedList = (SnapshotStateList) this.receiver;
				Intrinsics.checkNotNullParameter(selectedList, "$selectedList");
				Function1 onPositivePriceReviewButton = (Function1) this.captured;
				Intrinsics.checkNotNullParameter(onPositivePriceReviewButton,
						"$onPositivePriceReviewButton");
				// An empty selection does nothing.
				if (!selectedList.isEmpty()) {
					// Copies into a new mutable list, so the callback's list does not change when
					// the selection state changes later.
					List priceReviewList = CollectionsKt.toMutableList(selectedList);
					priceReviewList.toString();
					onPositivePriceReviewButton.invoke(priceReviewList);
				}

				return Unit.INSTANCE;
			}

			case 9: {
				Function0 onDismiss = (Function0) this.receiver;
				Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
				SnapshotStateList selectedList = (SnapshotStateList) this.captured;
				Intrinsics.checkNotNullParameter(selectedList, "$selectedList");
				// Dismiss runs first, then the selection is emptied.
				onDismiss.invoke();
				selectedList.clear();

				return Unit.INSTANCE;
			}

			case 10: {
				SnapshotStateList selectedList = (SnapshotStateList) this.receiver;
				Intrinsics.checkNotNullParameter(selectedList, "$selectedList");
				FareReviewItem item = (FareReviewItem) this.captured;
				Intrinsics.checkNotNullParameter(item, "$item");
				// Toggles membership: a selected item is removed and an unselected one added, so
				// two clicks restore the list.
				if (FareReviewModalKt._access$isSelectedFareReview(selectedList, item)) {
					selectedList.remove(item);
				} else {
					selectedList.add(item);
				}

				return Unit.INSTANCE;
			}

			case 11: {
				Function1 onMenuItemClick = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(onMenuItemClick, "$onMenuItemClick");
				MenuDialogItem.MenuItemWithId menuItem = (MenuDialogItem.MenuItemWithId) this.captured;
				Intrinsics.checkNotNullParameter(menuItem, "$it");
				// Cases 11 and 12 differ only in the menu item type; both pass just its menu id.
				onMenuItemClick.invoke(menuItem.getMenuId());

				return Unit.INSTANCE;
			}

			case 12: {
				Function1 onMenuItemClick = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(onMenuItemClick, "$onMenuItemClick");
				MenuDialogItem.BadgedMenuItem menuItem = (MenuDialogItem.BadgedMenuItem) this.captured;
				Intrinsics.checkNotNullParameter(menuItem, "$it");
				onMenuItemClick.invoke(menuItem.getMenuId());

				return Unit.INSTANCE;
			}

			case 13: {
				Function1 onMessageItemClick = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(onMessageItemClick, "$onMessageItemClick");
				NotificationCenterItem with = (NotificationCenterItem) this.captured;
				Intrinsics.checkNotNullParameter(with, "$this_with");
				// Passes the whole notification item, not an id.
				onMessageItemClick.invoke(with);

				return Unit.INSTANCE;
			}

			case 14: {
				// Sets the timer state to true and replaces the OTP field's text with an empty
				// string through TextFieldValue's copy.
				Object $timerState$delegate = this.receiver;
				Intrinsics.checkNotNullParameter($timerState$delegate, "$timerState");
				Object $otpValue$delegate = this.captured;
				Intrinsics.checkNotNullParameter($otpValue$delegate, "$otpValue$delegate");
				((MutableState) $timerState$delegate).setValue(true);
				((MutableState) $otpValue$delegate).setValue(TextFieldValue.copy_3r_uNRQ$default_2((TextFieldValue) ((MutableState) $otpValue$delegate).getValue(), "", 0L, null, 6, null));

				return Unit.INSTANCE;
			}

			case 15: {
				String item = (String) this.captured;
				Intrinsics.checkNotNullParameter(item, "$item");
				Object $textSelected$delegate = this.receiver;
				Intrinsics.checkNotNullParameter($textSelected$delegate, "$textSelected$delegate");
				// Delegates to a PetrolScreenKt accessor with the selected-text state and the
				// tapped item.
				PetrolScreenKt._access$ShowAdapterDialog$lambda$42((MutableState) $textSelected$delegate,
						item);

				return Unit.INSTANCE;
			}

			case 16: {
				Function1 selectReason = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(selectReason, "$selectReason");
				RatingReason item = (RatingReason) this.captured;
				Intrinsics.checkNotNullParameter(item, "$item");
				selectReason.invoke(item);

				return Unit.INSTANCE;
			}

			case 17: {
				ShiftItemResponseModel shiftData = (ShiftItemResponseModel) this.captured;
				Intrinsics.checkNotNullParameter(shiftData, "$shiftData");
				Function3 myShift = (Function3) this.receiver;
				// The callback is optional. When present, it gets the shift's local, setting and
				// booking ids in that order.
				if (myShift != null) {
					myShift.invoke(shiftData.getShiftLocalID(), shiftData.getShiftSettingID(),
							shiftData.getShiftBookingID());
				}

				return Unit.INSTANCE;
			}

			case 18: {
				Function1 onTabSelectedListener = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(onTabSelectedListener, "$onTabSelectedListener");
				ShiftStatus tab = (ShiftStatus) this.captured;
				Intrinsics.checkNotNullParameter(tab, "$tab");
				onTabSelectedListener.invoke(tab);

				return Unit.INSTANCE;
			}

			case 19: {
				IbanUiState uiState = (IbanUiState) this.receiver;
				Intrinsics.checkNotNullParameter(uiState, "$uiState");
				Function0 retry = (Function0) this.captured;
				Intrinsics.checkNotNullParameter(retry, "$retry");
				// Retry is ignored while the state reports loading.
				if (!uiState.getShowSnappLoading()) {
					retry.invoke();
				}

				return Unit.INSTANCE;
			}

			case 20: {
				// In cases 20, 21 and 23 the roles flip: the callback is the required captured
				// object, and the receiver is an optional item whose null skips the call.
				Function1 catItemClick = (Function1) this.captured;
				Intrinsics.checkNotNullParameter(catItemClick, "$catItemClick");
				SupportCategory category = (SupportCategory) this.receiver;
				if (category != null) {
					catItemClick.invoke(category);
				}

				return Unit.INSTANCE;
			}

			case 21: {
				Function1 onBannerClicked = (Function1) this.captured;
				Intrinsics.checkNotNullParameter(onBannerClicked, "$onBannerClicked");
				SupportBanner banner = (SupportBanner) this.receiver;
				if (banner != null) {
					onBannerClicked.invoke(banner);
				}

				return Unit.INSTANCE;
			}

			case 22: {
				SupportSearchScreen supportSearchScreen = (SupportSearchScreen) this.captured;
				Intrinsics.checkNotNullParameter(supportSearchScreen, "this$0");
				SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.receiver;
				// The keyboard controller may be absent. The search event is sent either way,
				// after hiding the keyboard when possible.
				if (keyboardController != null) {
					keyboardController.hide();
				}

				StatefulPresenter presenter = supportSearchScreen.presenter;
				presenter.handleEvent(SearchCategoryState.OnClick.INSTANCE);

				return Unit.INSTANCE;
			}

			case 23: {
				Function1 faqItemClick = (Function1) this.captured;
				Intrinsics.checkNotNullParameter(faqItemClick, "$faqItemClick");
				SupportSubcategory faq = (SupportSubcategory) this.receiver;
				if (faq != null) {
					faqItemClick.invoke(faq);
				}

				return Unit.INSTANCE;
			}

			case 24: {
				SubmitTicketScreenHost submitTicketScreenHost = (SubmitTicketScreenHost) this.receiver;
				Intrinsics.checkNotNullParameter(submitTicketScreenHost, "this$0");
				Object $uiState$delegate = this.captured;
				Intrinsics.checkNotNullParameter($uiState$delegate, "$uiState$delegate");
				StatefulPresenter presenterHandler = submitTicketScreenHost.presenterHandler;
				// The description is read from the current state when clicked and sent as an
				// OnSendButtonClick event.
				String description = ((SupportSubmitTicketUiState) ((State) $uiState$delegate).getValue()).getDescription();
				EditVehicleInfoViewEvent.OnSendButtonClick onSendButtonClick = new EditVehicleInfoViewEvent.OnSendButtonClick(
						description);
				presenterHandler.handleEvent(onSendButtonClick);

				return Unit.INSTANCE;
			}

			case 25: {
				String description = (String) this.captured;
				Intrinsics.checkNotNullParameter(description, "$description");
				Function0 onSendButtonClick = (Function0) this.receiver;
				Intrinsics.checkNotNullParameter(onSendButtonClick, "$onSendButtonClick");
				// isBlank also treats whitespace-only text as blank, so "  " does not trigger
				// sending.
				if (!StringsKt.isBlank(description)) {
					onSendButtonClick.invoke();
				}

				return Unit.INSTANCE;
			}

			default: {
				Function1 onClick = (Function1) this.receiver;
				Intrinsics.checkNotNullParameter(onClick, "$onClick");
				IpgProvider ipgProvider = (IpgProvider) this.captured;
				Intrinsics.checkNotNullParameter(ipgProvider, "$ipgProvider");
				// Only the provider value from ipgProvider reaches the callback.
				onClick.invoke(ipgProvider.getProvider());

				return Unit.INSTANCE;
			}
		}
	}
}
