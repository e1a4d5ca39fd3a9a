/*
 * Turns one of two UI callbacks on the auth screen into a LoginEvent sent to the screen's
 * presenterHandler. The kind chosen at construction decides which: 0 takes a phone number string,
 * and any other value takes an AuthState describing how to continue. invoke returns Unit unless it
 * throws.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Обработка событий от UI → в MVI
public final class PhoneEventHandler implements Function1 {
    public final AuthScreen owner;

    // 0: ввод номера телефона, иначе: продолжение
    public final int kind;

    public PhoneEventHandler(AuthScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero kind falls to default, so the argument must then be an AuthState or the
        // cast fails.
        switch (kind) {
            case 0:
                AuthScreen authScreen = owner;
                String phoneNumber = (String) obj;
                Intrinsics.checkNotNullParameter(authScreen, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                authScreen.presenterHandler.handleEvent(new LoginEvent.FillPhoneNumber(phoneNumber));
                return Unit.INSTANCE;
            default:
                AuthScreen authScreen2 = owner;
                AuthState authState = (AuthState) obj;
                Intrinsics.checkNotNullParameter(authScreen2, "this$0");
                Intrinsics.checkNotNullParameter(authState, "continueType");
                LoginEvent event;
                // Only Login carries an OTP, so only LoginClick includes one; Otp maps to
                // ContinueClick and ResendOtp to ResendCodeClick, each with just the phone number.
                if (authState instanceof AuthState.Login) {
                    event = new LoginEvent.LoginClick(authState.getPhoneNumber(), ((AuthState.Login) authState).getOtp());
                } else if (authState instanceof AuthState.Otp) {
                    event = new LoginEvent.ContinueClick(authState.getPhoneNumber());
                } else if (authState instanceof AuthState.ResendOtp) {
                    event = new LoginEvent.ResendCodeClick(authState.getPhoneNumber());
                } else {
                    // A subtype not listed here throws, so a new AuthState subclass needs its own
                    // branch.
                    throw new NoWhenBranchMatchedException();
                }
                authScreen2.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
        }
    }
}
