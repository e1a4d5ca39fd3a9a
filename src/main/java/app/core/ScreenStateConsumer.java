/*
 * Turns values from the phone-number screen into presenter events, and kind picks the event. With
 * 0, a String becomes OnCompletePhoneNumber; with 1, an OTP String becomes
 * ConfirmChangePhoneNumber; any other kind turns a ScreenState into ChangeScreenState. Each branch
 * casts the argument to the type it expects, so a value of another type throws ClassCastException.
 * Every branch returns Unit.
 */
package app.core;

import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateConsumer implements Function1 {
    public final int kind;
    public final EditPhoneNumberScreen2 screen;

    public ScreenStateConsumer(EditPhoneNumberScreen2 editPhoneNumberScreen, int i) {
        this.kind = i;
        this.screen = editPhoneNumberScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EditPhoneNumberScreen2 editPhoneNumberScreen = this.screen;
        // Any kind outside 0 and 1 falls to the ScreenState branch. A kind of 2, for example,
        // expects a ScreenState argument.
        switch (i) {
            case 0:
                String it = (String) obj;
                // Each branch repeats the non-null check on screen before sending its event
                // through the presenter handler.
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen, "this$0");
                editPhoneNumberScreen.getPresenterHandler().handleEvent(new PhoneNumberEvent.OnCompletePhoneNumber(it));
                break;
            case 1:
                String otpCode = (String) obj;
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen, "this$0");
                Intrinsics.checkNotNullParameter(otpCode, "otpCode");
                editPhoneNumberScreen.getPresenterHandler().handleEvent(new PhoneNumberEvent.ConfirmChangePhoneNumber(otpCode));
                break;
            default:
                ScreenState screenState = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen, "this$0");
                Intrinsics.checkNotNullParameter(screenState, "screenState");
                editPhoneNumberScreen.getPresenterHandler().handleEvent(new PhoneNumberEvent.ChangeScreenState(screenState));
                break;
        }
        return unit;
    }
}
