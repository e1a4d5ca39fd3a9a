/*
 * One callable type stands for three AuthScreen actions, chosen by switchIndex. Each action sends
 * a LoginEvent to the screen's presenter and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class EventDispatchLambda implements ZeroArgFunction {
    /**
     * 0 sends Initialized and 1 sends Dismissed; any other value, such as 2 or -1, falls to the
     * default branch.
     */
    public final int switchIndex;
    public final AuthScreen owner;

    public EventDispatchLambda(AuthScreen authScreen, int i) {
        this.switchIndex = i;
        this.owner = authScreen;
    }

    @Override // app.core.ZeroArgFunction
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                AuthScreen authScreen = this.owner;
                Intrinsics.checkNotNullParameter(authScreen, "this$0");
                authScreen.presenter.handleEvent(LoginEvent.Initialized.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                AuthScreen authScreen2 = this.owner;
                Intrinsics.checkNotNullParameter(authScreen2, "this$0");
                authScreen2.presenter.handleEvent(LoginEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                AuthScreen authScreen3 = this.owner;
                Intrinsics.checkNotNullParameter(authScreen3, "this$0");
                // The default branch sends a phone-number event with an empty string as its value.
                authScreen3.presenter.handleEvent(new LoginEvent.FillPhoneNumber(""));
                return Unit.INSTANCE;
        }
    }
}
