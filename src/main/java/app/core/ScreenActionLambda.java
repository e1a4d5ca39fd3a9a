/*
 * One Function0 class serves three click handlers, and kind, fixed by whichever constructor is
 * used, selects among them. Kind 0 closes the auth OTP screen, kind 1 submits or resends the OTP,
 * and kind 2 handles the IBAN screen's action. The five Object fields are shared slots whose
 * meaning depends on kind, and invoke casts them back per branch, so a constructor and its branch
 * must agree on which slot holds what. Every branch null-checks its non-null captures and returns
 * Unit.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class ScreenActionLambda implements Function0 {
    /**
     * 0, 1 or 2; set only by the constructors and selects the branch in invoke.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds a SoftwareKeyboardController that may be null for kinds 0 and 2, and the continue
     * callback for kind 1.
     */
    public final Object keyboardOrCallback;
    /**
     * Holds the AuthScreen for kind 0, the OTP text state for kind 1 and the sheba validity
     * callback for kind 2.
     */
    public final Object ownerOrValue;

    public ScreenActionLambda(MutableState timerState, MutableBooleanHolder stateResendCode, String enteredPhoneNumber, Function1 continueClick, MutableState otpValue) {
        this.kind = 1;
        this.primary = timerState;
        this.secondary = stateResendCode;
        this.tertiary = enteredPhoneNumber;
        this.keyboardOrCallback = continueClick;
        this.ownerOrValue = otpValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                State isOpenKeyboard = (State) this.primary;
                Intrinsics.checkNotNullParameter(isOpenKeyboard, "$isOpenKeyboard");
                FocusManager focusManager = (FocusManager) this.tertiary;
                Intrinsics.checkNotNullParameter(focusManager, "$focusManager");
                AuthScreen this$0 = (AuthScreen) this.ownerOrValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                State state$delegate = (State) this.secondary;
                Intrinsics.checkNotNullParameter(state$delegate, "$state$delegate");
                // Focus is cleared and the keyboard hidden only when isOpenKeyboard reads false;
                // the controller itself may be null and is then skipped.
                if (!((Boolean) isOpenKeyboard.getValue()).booleanValue()) {
                    FocusManagerDefaults.clearFocus(focusManager, false, 1, null);
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.keyboardOrCallback;
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                }
                // The close event carries the OTP state read from the state delegate at click
                // time.
                this$0.presenter.handleEvent(new LoginEvent.CloseClick(((OtpUiState) state$delegate.getValue()).getOtpState()));
                return Unit.INSTANCE;
            case 1:
                MutableState timerState = (MutableState) this.primary;
                Intrinsics.checkNotNullParameter(timerState, "$timerState");
                MutableBooleanHolder stateResendCode = (MutableBooleanHolder) this.secondary;
                Intrinsics.checkNotNullParameter(stateResendCode, "$stateResendCode");
                String enteredPhoneNumber = (String) this.tertiary;
                Intrinsics.checkNotNullParameter(enteredPhoneNumber, "$enteredPhoneNumber");
                Function1 continueClick = (Function1) this.keyboardOrCallback;
                Intrinsics.checkNotNullParameter(continueClick, "$continueClick");
                State otpValue$delegate = (MutableState) this.ownerOrValue;
                Intrinsics.checkNotNullParameter(otpValue$delegate, "$otpValue$delegate");
                // The timer flag is set false before the callback runs, so the callback sees the
                // timer stopped.
                timerState.setValue(Boolean.FALSE);
                // When stateResendCode.element is true a ResendOtp for the phone number is sent;
                // otherwise a Login is sent with the phone number and the current OTP text.
                continueClick.invoke(stateResendCode.element ? new AuthState.ResendOtp(enteredPhoneNumber) : new AuthState.Login(enteredPhoneNumber, ((TextFieldValue) otpValue$delegate.getValue()).getText()));
                return Unit.INSTANCE;
            // Reached for any kind other than 0 or 1; only the kind-2 constructor leads here.
            default:
                IbanUiState uiState = (IbanUiState) this.primary;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 goToEditPage = (Function0) this.secondary;
                Intrinsics.checkNotNullParameter(goToEditPage, "$goToEditPage");
                Function0 submitAction = (Function0) this.tertiary;
                Intrinsics.checkNotNullParameter(submitAction, "$submitAction");
                Function1 shebaIsValid = (Function1) this.ownerOrValue;
                Intrinsics.checkNotNullParameter(shebaIsValid, "$shebaIsValid");
                // In edit mode, when the sheba, bank name and holder name flags are all okay, the
                // number is checked with "IR" prepended. A valid result navigates and then
                // submits, in that order, and an invalid one reports false through shebaIsValid.
                // If any flag is not okay, it only navigates. Outside edit mode it hides the
                // keyboard, when one exists, before navigating.
                if (uiState.isEditMode()) {
                    if (uiState.getShebaIsOkay() && uiState.getBankNameIsOkay() && uiState.getHolderNameIsOkay()) {
                        if (uiState.getShebaIsOkay() && uiState.getBankNameIsOkay() && uiState.getHolderNameIsOkay()) {
                            String shebaNumber = uiState.getShebaNumber();
                            // Throws if the sheba number is null at this point.
                            Intrinsics.checkNotNull(shebaNumber);
                            if (IbanUtilsKt.isIbanValid("IR" + shebaNumber)) {
                                goToEditPage.invoke();
                                submitAction.invoke();
                            } else {
                                shebaIsValid.invoke(Boolean.FALSE);
                            }
                        }
                    } else {
                        goToEditPage.invoke();
                    }
                } else {
                    SoftwareKeyboardController softwareKeyboardController2 = (SoftwareKeyboardController) this.keyboardOrCallback;
                    if (softwareKeyboardController2 != null) {
                        softwareKeyboardController2.hide();
                    }
                    goToEditPage.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor; focusManager goes to the tertiary slot and state to the secondary slot.
     */
    public ScreenActionLambda(State isOpenKeyboard, FocusManager focusManager, SoftwareKeyboardController keyboardController, AuthScreen screen, State state) {
        this.kind = 0;
        this.primary = isOpenKeyboard;
        this.tertiary = focusManager;
        this.keyboardOrCallback = keyboardController;
        this.ownerOrValue = screen;
        this.secondary = state;
    }

    /**
     * Kind 2 constructor; keyboardController may be null.
     */
    public ScreenActionLambda(IbanUiState uiState, SoftwareKeyboardController keyboardController, Function0 goToEditPage, Function0 submitAction, Function1 shebaIsValid) {
        this.kind = 2;
        this.primary = uiState;
        this.keyboardOrCallback = keyboardController;
        this.secondary = goToEditPage;
        this.tertiary = submitAction;
        this.ownerOrValue = shebaIsValid;
    }
}
