/*
 * Adapts a stored no-argument callback to Function0, running it when invoked and returning Unit.
 * The integer id chosen at construction only selects the parameter name that appears in the
 * null-check message. Every branch, the default included, performs the same check, calls the
 * callback once and returns Unit.INSTANCE, so one class serves many click, dismiss and toast
 * callbacks.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickInvoker implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the default.
     */
    public final int actionId;
    /**
     * Callback run on each invoke; it is not null-checked when stored, only when invoked.
     */
    public final Function0 action;

    /**
     * The argument order is callback first and id second, the reverse of the field order.
     */
    public ClickInvoker(Function0 action, int actionId) {
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The null check runs before the callback, so a null action raises NullPointerException
        // naming the branch's label instead of failing at the call; for example, id 7 reports
        // onConfirmButtonClicked.
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.action, "$cancelButtonClick");
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids 1 and 3 share the onBackClick label, and several other labels repeat too, so a
            // label alone does not identify the id.
            case 1:
                Intrinsics.checkNotNullParameter(this.action, "$onBackClick");
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.action, "$goToChatScreen");
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(this.action, "$onBackClick");
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(this.action, "$setOnClickListener");
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids 4, 5 and 6 all report setOnClickListener.
            case 5:
                Intrinsics.checkNotNullParameter(this.action, "$setOnClickListener");
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(this.action, "$setOnClickListener");
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(this.action, "$onConfirmButtonClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids 8 and 9 share onCloseButtonClicked, and ids 16 and 17 share
            // onSubmitClickListener.
            case 8:
                Intrinsics.checkNotNullParameter(this.action, "$onCloseButtonClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(this.action, "$onCloseButtonClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(this.action, "$onClick");
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids 11 through 14 share onToastShown; whatever the callback throws reaches the
            // caller unchanged, because no branch catches it.
            case 11:
                Intrinsics.checkNotNullParameter(this.action, "$onToastShown");
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(this.action, "$onToastShown");
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(this.action, "$onToastShown");
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(this.action, "$onToastShown");
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(this.action, "$onPinClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter(this.action, "$onSubmitClickListener");
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter(this.action, "$onSubmitClickListener");
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter(this.action, "$onClickCompleteDocument");
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter(this.action, "$onConfirmEditPhoneNumber");
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter(this.action, "$onEditCarSpecsFunction");
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter(this.action, "$onItemLongedClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(this.action, "$onCashOutSettingClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter(this.action, "$onInstantCashOutActionButtonClicked");
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(this.action, "$onOpenBikerSelectDateBottomSheet");
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids 25 and 26 both report onDismiss.
            case 25:
                Intrinsics.checkNotNullParameter(this.action, "$onDismiss");
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter(this.action, "$onDismiss");
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(this.action, "$onSecondaryAddCardClick");
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(this.action, "$onChangeCashOutMethod");
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for id 29 and for any id outside 0 to 28, such as 100 or -1; all of them
            // report onDismissCashOutSettingDialog.
            default:
                Intrinsics.checkNotNullParameter(this.action, "$onDismissCashOutSettingDialog");
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
