/*
 * One Function1 that serves two callbacks from PersonalInfoScreen, chosen by caseIndex. Case 0
 * sends an IndexVisibleError built from the Integer argument to the screen's presenter handler.
 * Every other index sends an IndexClearError instead. Both return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedEventHandler implements Function1 {
    public final int caseIndex;
    public final PersonalInfoScreen screen;

    public ParameterizedEventHandler(PersonalInfoScreen personalInfoScreen, int i) {
        this.caseIndex = i;
        this.screen = personalInfoScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        PersonalInfoScreen this$0 = this.screen;
        switch (i) {
            case 0:
                // The argument must be an Integer: any other type throws ClassCastException, and
                // null throws NullPointerException when unboxed.
                int selectedValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(new SignupEvent.IndexVisibleError(selectedValue));
                return Unit.INSTANCE;
            // Any index other than 0 lands here, not just 1.
            default:
                int changedValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(new SignupEvent.IndexClearError(changedValue));
                return Unit.INSTANCE;
        }
    }
}
