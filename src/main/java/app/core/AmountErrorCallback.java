/*
 * Zero-argument callback that, when invoked, passes an empty string to the value-change callback
 * and then runs the dismiss callback, returning Unit. All three branches run the same two steps;
 * caseIndex only changes the parameter name a null-check failure reports. So 0, 1 and any other
 * value, negative ones included, behave alike.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AmountErrorCallback implements Function0 {
    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value takes the default
     * branch.
     */
    public final int caseIndex;
    public final Function1 onValueChange;
    public final Function0 dismissAction;

    /**
     * The dismiss callback comes before the value-change callback here, unlike the field order
     * above.
     */
    public AmountErrorCallback(int caseIndex, Function0 dismissAction, Function1 onValueChange) {
        this.caseIndex = caseIndex;
        this.onValueChange = onValueChange;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke() {
        Function0 dismiss = this.dismissAction;
        Function1 valueChange = this.onValueChange;
        // Each case clears the amount and dismisses its error: card, bank, then USSD
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(valueChange, "$onValueChange");
                Intrinsics.checkNotNullParameter(dismiss, "$dismissCardAmountError");
                // Clears the entered amount before dismissing, so the dismiss step already sees an
                // empty value.
                valueChange.invoke("");
                dismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(valueChange, "$onValueChange");
                Intrinsics.checkNotNullParameter(dismiss, "$dismissBankAmountError");
                valueChange.invoke("");
                dismiss.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(valueChange, "$onValueChange");
                Intrinsics.checkNotNullParameter(dismiss, "$dismissUssdAmountError");
                valueChange.invoke("");
                dismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
