/*
 * Routes each LoginEvent from a flow to the matching handler on the OtpInteractor it was built
 * with. Singleton events are matched by equality, and events that carry data are matched by type,
 * with their fields unpacked into handler arguments. Handlers that suspend have their result
 * returned so the collecting coroutine suspends with them; every other branch finishes
 * synchronously and returns Unit.
 */
package app.core;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class LoginEventCollector<T> implements FlowCollector {
    public final OtpInteractor owner;

    public LoginEventCollector(OtpInteractor otpInteractor) {
        this.owner = otpInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((LoginEvent) obj, continuation);
    }

    public final Object emit(LoginEvent loginEvent, Continuation<? super Unit> continuation) {
        // Events without data are single instances, so areEqual against INSTANCE identifies them.
        // Events carrying a phone number or code are checked with instanceof.
        if (Intrinsics.areEqual(loginEvent, LoginEvent.ChangeNumberClick.INSTANCE)) {
            OtpInteractor._access$handleChangeNumberClick(this.owner);
        } else if (loginEvent instanceof LoginEvent.CloseClick) {
            this.owner.handleCloseClick(((LoginEvent.CloseClick) loginEvent).getCurrentState());
        } else if (loginEvent instanceof LoginEvent.ContinueClick) {
            OtpInteractor._access$handleContinueClick(this.owner, ((LoginEvent.ContinueClick) loginEvent).getPhoneNumber());
        } else if (Intrinsics.areEqual(loginEvent, LoginEvent.Dismissed.INSTANCE)) {
            // Dismissal only updates the interactor's state through a UiStateReducer built with 4;
            // no handler method is called.
            this.owner.getState().update(new UiStateReducer(4));
        } else if (loginEvent instanceof LoginEvent.FillOtp) {
            LoginEvent.FillOtp fillOtp = (LoginEvent.FillOtp) loginEvent;
            Object access$handleFillOtp = OtpInteractor._access$handleFillOtp(this.owner, fillOtp.getOtpCode(), fillOtp.getPhoneNumber(), continuation);
            // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends until
            // the handler resumes. Any other result is replaced by Unit.
            return access$handleFillOtp == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED() ? access$handleFillOtp : Unit.INSTANCE;
        } else if (loginEvent instanceof LoginEvent.FillPhoneNumber) {
            OtpInteractor._access$handleFillPhoneNumber(this.owner, ((LoginEvent.FillPhoneNumber) loginEvent).getPhoneNumber());
        } else if (loginEvent instanceof LoginEvent.LoginClick) {
            LoginEvent.LoginClick loginClick = (LoginEvent.LoginClick) loginEvent;
            Object access$handleLoginClick = OtpInteractor._access$handleLoginClick(this.owner, loginClick.getPhoneNumber(), loginClick.getCode(), continuation);
            return access$handleLoginClick == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED() ? access$handleLoginClick : Unit.INSTANCE;
        } else if (Intrinsics.areEqual(loginEvent, LoginEvent.OnFocusChangePhoneNumber.INSTANCE)) {
            OtpInteractor.access$handleOnFocusChangePhoneNumber(this.owner);
        } else if (Intrinsics.areEqual(loginEvent, LoginEvent.Started.INSTANCE)) {
            // The Started event emits WANTS_TO_SIGNUP into loggedOutActions, and that emit may
            // suspend.
            Object emit = this.owner.getLoggedOutActions().emit(LoggedOutActions.WANTS_TO_SIGNUP, continuation);
            return emit == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
        } else if (loginEvent instanceof LoginEvent.ResendCodeClick) {
            Object access$handleResendCodeClick = OtpInteractor._access$handleResendCodeClick(this.owner, ((LoginEvent.ResendCodeClick) loginEvent).getPhoneNumber(), continuation);
            return access$handleResendCodeClick == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED() ? access$handleResendCodeClick : Unit.INSTANCE;
        } else {
            // Any LoginEvent subtype not listed above throws, so each new event type needs its own
            // branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
