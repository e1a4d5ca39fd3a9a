/*
 * Wraps one of twenty small UI actions as a Kotlin Function0, chosen once by the integer kind and
 * run on each invoke(). Every handler works on the same two fields: it writes or flips a value in
 * the Compose MutableState and calls the wrapped callback, and the order of those two steps
 * differs from handler to handler. The type stored in state depends on kind: Boolean flags, a
 * String name or number, an Integer selection index, or a TextFieldValue. The caller must pair
 * each kind with a state of the matching type, because the handlers that read the flag cast it to
 * Boolean.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper2 implements Function0 {
    /**
     * Selects the handler in invoke(); values 0 to 18 each have a case, and every other value,
     * negatives included, runs submitAndToggleEnable.
     */
    public final int kind;
    public final Function0 callback;
    /**
     * Holds a Boolean for kinds 0 to 5, 8 to 12, 16, 18 and the default; a String for 6, 13 and
     * 14; an Integer for 15 and 17; a TextFieldValue for 7.
     */
    public final MutableState state;

    /**
     * Takes its arguments as kind, state, callback, which is not the order the fields are declared
     * in.
     */
    public ActionWrapper2(int i, MutableState mutableState, Function0 function0) {
        this.kind = i;
        this.callback = function0;
        this.state = mutableState;
    }

    /**
     * Sets the loading flag before calling back, so the callback and any recomposition it triggers
     * already see the button as loading.
     */
    private final Object acceptRide() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onAcceptRide");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$loadingAcceptRideButton$delegate");
        mutableState.setValue(Boolean.TRUE);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Clears the visibility flag before the callback runs, so the toast counts as hidden when the
     * callback is notified; the info and error variants below follow the same order.
     */
    private final Object successToastShown() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$successToastShown");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$showSuccessToast$delegate");
        mutableState.setValue(false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object infoToastShown() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$infoToastShown");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$showInfoToast$delegate");
        mutableState.setValue(false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object errorToastShown() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$errorToastShown");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$showErrorToast$delegate");
        mutableState.setValue(false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Resets the typed name to an empty string and then reports the dismissal, so a reopened
     * dialog starts blank.
     */
    private final Object dismissAndClearName() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onDismissed");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$desiredName$delegate");
        mutableState.setValue("");
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Has the same body as dismissAndClearName; only the kind value that reaches it differs.
     */
    private final Object dismissFavoritePlaceNameDialog() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onDismissed");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$desiredName$delegate");
        mutableState.setValue("");
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Runs the callback first and only then resets the selection to -1, so the callback can still
     * read the index that was selected.
     */
    private final Object negativeCancelRideModalButton() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onNegativeCancelRideModalButton");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$selectedItemIndex$delegate");
        function0.invoke();
        mutableState.setValue(-1);
        return Unit.INSTANCE;
    }

    /**
     * Flips the flag and calls back only when the new value is true. For example, false becomes
     * true and the callback runs; true becomes false and it does not. A null flag throws when it
     * is unboxed.
     */
    private final Object toggleActivePlan() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onActivePlanExpanded");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isExpanded$delegate");
        mutableState.setValue(!((Boolean) mutableState.getValue()));
        if (((Boolean) mutableState.getValue())) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object modalDialogDismiss() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onModalDialogDismiss");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$selectedItemIndex$delegate");
        function0.invoke();
        mutableState.setValue(-1);
        return Unit.INSTANCE;
    }

    /**
     * Marks loading as true and then calls back; unlike the other handlers, it checks only the
     * state for null.
     */
    private final Object startOptionSwitchLoading() {
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$loading$delegate");
        mutableState.setValue(true);
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Calls back first, then inverts enable; for example, a true flag reads false once the
     * callback has returned.
     */
    private final Object submitAndToggleEnable() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onSubmitClick");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$enable$delegate");
        function0.invoke();
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 5 and 9 share invokeIfNotPressed, and kinds 4 and 8 reach handlers whose bodies
        // are identical.
        switch (this.kind) {
            case 0:
                return acceptRide();
            case 1:
                return confirmButtonClick();
            case 2:
                return closeButtonClick();
            case 3:
                return closeButtonClickIfNotPressed();
            case 4:
                return confirmClick();
            case 5:
                return invokeIfNotPressed();
            case 6:
                return clearPhoneNumber();
            case 7:
                return clearEnteredPhoneNumber();
            case 8:
                return pressAndConfirm();
            case 9:
                return invokeIfNotPressed();
            case 10:
                return successToastShown();
            case 11:
                return infoToastShown();
            case 12:
                return errorToastShown();
            case 13:
                return dismissAndClearName();
            case 14:
                return dismissFavoritePlaceNameDialog();
            case 15:
                return negativeCancelRideModalButton();
            case 16:
                return toggleActivePlan();
            case 17:
                return modalDialogDismiss();
            case 18:
                return startOptionSwitchLoading();
            default:
                return submitAndToggleEnable();
        }
    }

    /**
     * Sets the pressed flag before the callback; closeButtonClick, confirmClick and
     * pressAndConfirm below do the same.
     */
    private final Object confirmButtonClick() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onConfirmButtonClicked");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        mutableState.setValue(Boolean.TRUE);
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object closeButtonClick() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onCloseButtonClicked");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        mutableState.setValue(Boolean.TRUE);
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object closeButtonClickIfNotPressed() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onCloseButtonClicked");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        // The callback only runs while the button is not marked as pressed.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // Leaves the flag false and never sets it to true, so repeated calls keep running the
        // callback.
        mutableState.setValue(Boolean.FALSE);
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object confirmClick() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onConfirmClicked");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        mutableState.setValue(Boolean.TRUE);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Applies the same pressed guard as closeButtonClickIfNotPressed; it handles kinds 5 and 9.
     */
    private final Object invokeIfNotPressed() {
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        mutableState.setValue(Boolean.FALSE);
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Calls back before clearing the stored text to an empty string, so the callback still sees
     * the old number.
     */
    private final Object clearPhoneNumber() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$clearPhoneNumber");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$value$delegate");
        function0.invoke();
        mutableState.setValue("");
        return Unit.INSTANCE;
    }

    private final Object clearEnteredPhoneNumber() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$clearPhoneNumberClick");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$phoneNumberValue$delegate");
        // Replaces the field value with an empty TextFieldValue before calling back, so the
        // callback runs after the field is cleared.
        mutableState.setValue(ComposeCompat.TextFieldValue("", 0L, null));
        function0.invoke();
        return Unit.INSTANCE;
    }

    private final Object pressAndConfirm() {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$onConfirmClicked");
        MutableState mutableState = this.state;
        Intrinsics.checkNotNullParameter(mutableState, "$isButtonPressed$delegate");
        mutableState.setValue(Boolean.TRUE);
        function0.invoke();
        return Unit.INSTANCE;
    }
}
