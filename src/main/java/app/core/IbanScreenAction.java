/*
 * Restart lambda shared by two composables. Variant 0 re-invokes IbanScreen with fourteen captured
 * callbacks and the IbanUiState, and variant 1 re-invokes FormList with form data, labels and
 * callbacks. Both constructors store their arguments in the same set of fields, so most fields are
 * named for the IBAN screen but hold unrelated form values in variant 1. invoke casts each field
 * back to the type its variant stored, checks the non-null ones, and passes the Composer and both
 * change masks through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IbanScreenAction implements Function2 {
    public final int variant;
    /**
     * These Object-typed fields hold a Function0 in variant 0 and form data in variant 1. In
     * variant 1, messageShown is the form list, ibanChangeConfirm the title, goToEditPage the
     * title resource id and retry the hint. cancelEdit is the hint resource id, onClickBankName
     * the required flag and onClickShebaNumber the error list.
     */
    public final Object messageShown;
    public final Object ibanChangeConfirm;
    public final Object goToEditPage;
    public final Object retry;
    public final Object cancelEdit;
    public final Object onClickBankName;
    public final Object onClickShebaNumber;
    /**
     * Function-typed fields are reused the same way. In variant 1, openBankList is onValuesChange,
     * ibanShebaNumberIsOkay is onValueChange, shebaIsValid is the radio-dialog callback and
     * showCancelEditingIBanConfirmation is the date-dialog callback. ibanBankAccountNameIsOkay is
     * onListItemClick, submitAction is onSubmitClick and onChooseBankName is onShowHelp.
     */
    public final Function1 openBankList;
    public final Function2 ibanShebaNumberIsOkay;
    public final Function1 shebaIsValid;
    public final Function1 showCancelEditingIBanConfirmation;
    public final Function2 ibanBankAccountNameIsOkay;
    public final Function0 submitAction;
    public final Function1 onChooseBankName;
    /**
     * IbanUiState in variant 0, the help URL string in variant 1.
     */
    public final Object uiState;
    public final int changed;
    public final int changedDefault;

    /**
     * Variant 1 constructor for FormList; each argument goes into a field named for an IBAN screen
     * value, as mapped on the fields above.
     */
    public IbanScreenAction(List formDataList, String title, Integer titleResId, String hint, Integer hintResId, Boolean isRequired, List errorStateList, Function1 onValuesChange, Function2 onValueChange, Function1 onShowRadioDialogFunction, Function1 onShowDateDialogClick, Function2 onListItemClick, Function0 onSubmitClick, Function1 onShowHelp, String helpUrl, int changed, int changedDefault) {
        this.variant = 1;
        this.messageShown = formDataList;
        this.ibanChangeConfirm = title;
        this.goToEditPage = titleResId;
        this.retry = hint;
        this.cancelEdit = hintResId;
        this.onClickBankName = isRequired;
        this.onClickShebaNumber = errorStateList;
        this.openBankList = onValuesChange;
        this.ibanShebaNumberIsOkay = onValueChange;
        this.shebaIsValid = onShowRadioDialogFunction;
        this.showCancelEditingIBanConfirmation = onShowDateDialogClick;
        this.ibanBankAccountNameIsOkay = onListItemClick;
        this.submitAction = onSubmitClick;
        this.onChooseBankName = onShowHelp;
        this.uiState = helpUrl;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Variant 0 constructor for IbanScreen; every argument it stores is null-checked again in
     * invoke.
     */
    public IbanScreenAction(Function1 openBankList, Function0 submitAction, Function1 shebaIsValid, Function2 ibanShebaNumberIsOkay, Function2 ibanBankAccountNameIsOkay, Function0 messageShown, Function0 ibanChangeConfirm, Function0 goToEditPage, Function0 retry, Function1 showCancelEditingIBanConfirmation, Function1 onChooseBankName, Function0 cancelEdit, IbanUiState uiState, Function2 onClickBankName, Function2 onClickShebaNumber, int changed, int changedDefault) {
        this.variant = 0;
        this.openBankList = openBankList;
        this.submitAction = submitAction;
        this.shebaIsValid = shebaIsValid;
        this.ibanShebaNumberIsOkay = ibanShebaNumberIsOkay;
        this.ibanBankAccountNameIsOkay = ibanBankAccountNameIsOkay;
        this.messageShown = messageShown;
        this.ibanChangeConfirm = ibanChangeConfirm;
        this.goToEditPage = goToEditPage;
        this.retry = retry;
        this.showCancelEditingIBanConfirmation = showCancelEditingIBanConfirmation;
        this.onChooseBankName = onChooseBankName;
        this.cancelEdit = cancelEdit;
        this.uiState = uiState;
        this.onClickBankName = onClickBankName;
        this.onClickShebaNumber = onClickShebaNumber;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // app.core.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Composer composer = (Composer) p0;
        // Any variant other than 0 takes the FormList branch, so the two constructors alone decide
        // which composable runs.
        switch (i) {
            // The Integer argument is unboxed but its value is ignored; a null or non-Integer
            // argument fails there.
            case 0:
                ((Integer) p1).intValue();
                Function1 openBankList = this.openBankList;
                Intrinsics.checkNotNullParameter(openBankList, "$openBankList");
                Function0 submitAction = this.submitAction;
                Intrinsics.checkNotNullParameter(submitAction, "$submitAction");
                Function1 shebaIsValid = this.shebaIsValid;
                Intrinsics.checkNotNullParameter(shebaIsValid, "$shebaIsValid");
                Function2 ibanShebaNumberIsOkay = this.ibanShebaNumberIsOkay;
                Intrinsics.checkNotNullParameter(ibanShebaNumberIsOkay, "$ibanShebaNumberIsOkay");
                Function2 ibanBankAccountNameIsOkay = this.ibanBankAccountNameIsOkay;
                Intrinsics.checkNotNullParameter(ibanBankAccountNameIsOkay, "$ibanBankAccountNameIsOkay");
                // These casts hold because only the variant 0 constructor sets variant to 0, and
                // it stores Function0 values in these Object fields. Changing either constructor's
                // field mapping without updating the casts breaks this branch.
                Function0 messageShown = (Function0) this.messageShown;
                Intrinsics.checkNotNullParameter(messageShown, "$messageShown");
                Function0 ibanChangeConfirm = (Function0) this.ibanChangeConfirm;
                Intrinsics.checkNotNullParameter(ibanChangeConfirm, "$ibanChangeConfirm");
                Function0 goToEditPage = (Function0) this.goToEditPage;
                Intrinsics.checkNotNullParameter(goToEditPage, "$goToEditPage");
                Function0 retry = (Function0) this.retry;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                Function1 showCancelEditingIBanConfirmation = this.showCancelEditingIBanConfirmation;
                Intrinsics.checkNotNullParameter(showCancelEditingIBanConfirmation, "$showCancelEditingIBanConfirmation");
                Function1 onChooseBankName = this.onChooseBankName;
                Intrinsics.checkNotNullParameter(onChooseBankName, "$onChooseBankName");
                Function0 cancelEdit = (Function0) this.cancelEdit;
                Intrinsics.checkNotNullParameter(cancelEdit, "$cancelEdit");
                IbanUiState ibanUiState = (IbanUiState) this.uiState;
                Intrinsics.checkNotNullParameter(ibanUiState, "$uiState");
                Function2 onClickBankName = (Function2) this.onClickBankName;
                Intrinsics.checkNotNullParameter(onClickBankName, "$onClickBankName");
                Function2 onClickShebaNumber = (Function2) this.onClickShebaNumber;
                Intrinsics.checkNotNullParameter(onClickShebaNumber, "$onClickShebaNumber");
                // Both masks go through updateChangedFlags, and changed also gets its lowest bit
                // set first.
                IbanScreenKtKt.IbanScreen(openBankList, submitAction, shebaIsValid, ibanShebaNumberIsOkay, ibanBankAccountNameIsOkay, messageShown, ibanChangeConfirm, goToEditPage, retry, showCancelEditingIBanConfirmation, onChooseBankName, cancelEdit, ibanUiState, onClickBankName, onClickShebaNumber, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                // Variant 1 reads back the FormList arguments from the reused fields, following
                // the mapping in the variant 1 constructor.
                List formDataList = (List) this.messageShown;
                Intrinsics.checkNotNullParameter(formDataList, "$formDataList");
                List errorStateList = (List) this.onClickShebaNumber;
                Intrinsics.checkNotNullParameter(errorStateList, "$errorStateList");
                Function1 onValuesChange = this.openBankList;
                Intrinsics.checkNotNullParameter(onValuesChange, "$onValuesChange");
                Function2 onValueChange = this.ibanShebaNumberIsOkay;
                Intrinsics.checkNotNullParameter(onValueChange, "$onValueChange");
                Function1 onShowRadioDialogFunction = this.shebaIsValid;
                Intrinsics.checkNotNullParameter(onShowRadioDialogFunction, "$onShowRadioDialogFunction");
                Function1 onShowDateDialogClick = this.showCancelEditingIBanConfirmation;
                Intrinsics.checkNotNullParameter(onShowDateDialogClick, "$onShowDateDialogClick");
                Function2 onListItemClick = this.ibanBankAccountNameIsOkay;
                Intrinsics.checkNotNullParameter(onListItemClick, "$onListItemClick");
                Function0 onSubmitClick = this.submitAction;
                Intrinsics.checkNotNullParameter(onSubmitClick, "$onSubmitClick");
                Function1 onShowHelp = this.onChooseBankName;
                Intrinsics.checkNotNullParameter(onShowHelp, "$onShowHelp");
                String helpUrl = (String) this.uiState;
                Intrinsics.checkNotNullParameter(helpUrl, "$helpUrl");
                // Title, title resource id, hint, hint resource id and isRequired are cast and
                // passed on without a null check, so null values reach FormList as they are.
                PetrolScreenKtKt.FormList(formDataList, (String) this.ibanChangeConfirm, (Integer) this.goToEditPage, (String) this.retry, (Integer) this.cancelEdit, (Boolean) this.onClickBankName, errorStateList, onValuesChange, onValueChange, onShowRadioDialogFunction, onShowDateDialogClick, onListItemClick, onSubmitClick, onShowHelp, helpUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
                return Unit.INSTANCE;
        }
    }
}
