/*
 * Builds one of two Compose content lambdas and runs it later when Compose invokes it with a
 * Composer and a changed-flags value. Which layout is drawn depends on the constructor used: the
 * first renders an item text dialog field, and the second renders the bank top-up content. Both
 * layouts share the same fields, so one field can hold a different type depending on the layout.
 * On each call, invoke casts the fields back to their types and null-checks the required ones. It
 * then calls the composable with the stored flags, low bit set.
 */
package app.core;

import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FormFieldComposable implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the bank
     * branch in invoke.
     */
    public final int kind;
    /**
     * Holds a Function2 value-change callback for kind 0 and a Function0 click callback for kind
     * 1.
     */
    public final Function onClick;
    public final Function dismissAction;
    /**
     * Holds the String hint for kind 0 and the FocusRequester for kind 1.
     */
    public final Object hint;
    /**
     * Holds the Integer selected value for kind 0 and the Function1 provider-click callback for
     * kind 1.
     */
    public final Object selectedValue;
    public final List errors;
    /**
     * Holds the Function1 radio-dialog callback for kind 0 and the Function1 text-change callback
     * for kind 1.
     */
    public final Function1 onChange;
    public final Object state;
    public final String text;
    /**
     * Forwarded on every invoke after OR-ing in bit 1 and passing through updateChangedFlags.
     */
    public final int changedFlags;
    public final int index;

    public FormFieldComposable(TextDialogField itemTextDialogField, int index, String text, Integer selectedValue, String hint, Function2 onValueChange, Function1 onShowRadioDialogFunction, Function2 onListItemClick, List errorStateList, int changedFlags) {
        this.kind = 0;
        this.state = itemTextDialogField;
        this.index = index;
        this.text = text;
        this.selectedValue = selectedValue;
        this.hint = hint;
        this.onClick = onValueChange;
        this.onChange = onShowRadioDialogFunction;
        this.dismissAction = onListItemClick;
        this.errors = errorStateList;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TextDialogField itemTextDialogField = (TextDialogField) this.state;
                Intrinsics.checkNotNullParameter(itemTextDialogField, "$itemTextDialogField");
                Function2 onValueChange = (Function2) this.onClick;
                Intrinsics.checkNotNullParameter(onValueChange, "$onValueChange");
                Function1 onShowRadioDialogFunction = this.onChange;
                Intrinsics.checkNotNullParameter(onShowRadioDialogFunction, "$onShowRadioDialogFunction");
                Function2 onListItemClick = (Function2) this.dismissAction;
                Intrinsics.checkNotNullParameter(onListItemClick, "$onListItemClick");
                List errorStateList = this.errors;
                Intrinsics.checkNotNullParameter(errorStateList, "$errorStateList");
                // text, selectedValue and hint are passed without null checks, so they may be null
                // here.
                PetrolScreenKtKt.ItemTextDialogField(itemTextDialogField, this.index, this.text, (Integer) this.selectedValue, (String) this.hint, onValueChange, onShowRadioDialogFunction, onListItemClick, errorStateList, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer bankComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                Function1 onTextChange = this.onChange;
                Intrinsics.checkNotNullParameter(onTextChange, "$onValueChange");
                List ipgProviders = this.errors;
                Intrinsics.checkNotNullParameter(ipgProviders, "$ipgProviders");
                FocusRequester focusRequester = (FocusRequester) this.hint;
                Intrinsics.checkNotNullParameter(focusRequester, "$focusRequester");
                Function1 ipgProviderClick = (Function1) this.selectedValue;
                Intrinsics.checkNotNullParameter(ipgProviderClick, "$ipgProviderClick");
                Function0 onClick = (Function0) this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Function0 dismissBankAmountError = (Function0) this.dismissAction;
                Intrinsics.checkNotNullParameter(dismissBankAmountError, "$dismissBankAmountError");
                // state is cast to UiText unchecked, so a null UiText is passed through.
                TopUpContentKt.bankContent(text, onTextChange, (UiText) this.state, ipgProviders, this.index, focusRequester, ipgProviderClick, onClick, dismissBankAmountError, bankComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public FormFieldComposable(String text, Function1 onValueChange, UiText uiText, List ipgProviders, int index, FocusRequester focusRequester, Function1 ipgProviderClick, Function0 onClick, Function0 dismissBankAmountError, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.onChange = onValueChange;
        this.state = uiText;
        this.errors = ipgProviders;
        this.index = index;
        this.hint = focusRequester;
        this.selectedValue = ipgProviderClick;
        this.onClick = onClick;
        this.dismissAction = dismissBankAmountError;
        this.changedFlags = changedFlags;
    }
}
