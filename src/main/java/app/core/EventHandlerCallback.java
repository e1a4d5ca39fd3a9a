/*
 * Adapts one-argument callbacks from IbanEntryView into IbanState events for that view's
 * presenter, with kind choosing which event is built.
 */
package app.core;

import kotlin.Unit;

public final class EventHandlerCallback implements Function1 {
    /**
     * 0 builds OpenBankList, 1 builds ChooseBankName, 2 builds ShowCancelEditingIBanConfirmation,
     * and any other value builds ShebaIsValid.
     */
    public final int kind;
    public final IbanEntryView owner;

    public EventHandlerCallback(IbanEntryView ibanEntryView, int i) {
        this.kind = i;
        this.owner = ibanEntryView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the kind: kind 1 expects a non-null String, so invoke("X") sends
        // ChooseBankName("X"); the other kinds unbox a Boolean, so a null or a String there throws
        // before any event is sent.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.presenter.handleEvent(new IbanState.OpenBankList(booleanValue));
                return Unit.INSTANCE;
            case 1:
                String holderName = (String) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(holderName, "holderName");
                this.owner.presenter.handleEvent(new IbanState.ChooseBankName(holderName));
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.presenter.handleEvent(new IbanState.ShowCancelEditingIBanConfirmation(booleanValue2));
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.presenter.handleEvent(new IbanState.ShebaIsValid(booleanValue3));
                return Unit.INSTANCE;
        }
    }
}
