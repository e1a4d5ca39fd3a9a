/*
 * One Function0 class serves four click callbacks on EditInfoScreen. caseIndex, fixed at
 * construction, picks which ProfileEditUiEvent invoke sends to the screen's presenterHandler, and
 * invoke returns Unit in every case.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackClickHandler implements Function0 {
    public final int caseIndex;
    public final EditInfoScreen owner;

    public CallbackClickHandler(EditInfoScreen editInfoScreen, int i) {
        this.caseIndex = i;
        this.owner = editInfoScreen;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 1 and 2 send ScreenStateG, ScreenStateB and ScreenStateH. Any other value,
        // negative ones included, falls to default and sends ScreenStateF; for example, caseIndex
        // 7 sends ScreenStateF.
        switch (this.caseIndex) {
            case 0:
                EditInfoScreen owner = this.owner;
                // Throws on a null owner before any event reaches handleEvent.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateG.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                EditInfoScreen owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateB.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                EditInfoScreen owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                owner3.presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateH.INSTANCE);
                return Unit.INSTANCE;
            default:
                EditInfoScreen owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                owner4.presenterHandler.handleEvent(ProfileEditUiEvent.ScreenStateF.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
