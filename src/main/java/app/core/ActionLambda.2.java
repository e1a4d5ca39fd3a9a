/*
 * Wraps a one-argument callback as a no-argument function: invoke() calls the stored callback once
 * with a fixed argument chosen by the variant number set at construction, then returns Unit.
 * Variants 0 to 20 each pick one argument: a Boolean, a new date filter, the integer -1, a night
 * mode value or a shift status. Any other number falls to the default branch, which passes null.
 * Every branch except 6 and 7 first checks that the callback is non-null.
 */
package app.core;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.settings.publics.NightModeEnum;

import kotlin.Unit;

public final class ActionLambda implements Function0 {
    // selects which action invoke() performs on the callback
    public final int variant;
    public final Function1 callback;
    /**
     * Note the argument order: callback first, then variant. Values outside 0 to 20 are accepted
     * here and later select the default branch.
     */
    public ActionLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The default label is written first, but Java matches case labels regardless of their
        // order, so default runs only when variant is none of 0 to 20, for example -1 or 21.
        switch (variant) {
		default:
		    {
		        Function1 callback = this.callback;
		        // checkNotNullParameter throws when the callback is null and puts the given label
		        // in the message, so the failure names the missing callback rather than surfacing
		        // later inside invoke.
		        Intrinsics.checkNotNullParameter(callback, "$onSelectClick");
		        callback.invoke(null);
		        return Unit.INSTANCE;
		    }
            
            case 0:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$updateToDatePickerVisibility");
                    // Variants 0 and 1 both pass false, each to the callback registered under its
                    // own label.
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$updateFromDatePickerVisibility");
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onSelectDate");
                    // Variants 2 to 5 build a new filter object on every call, so two invocations
                    // never hand the callback the same instance. Daily, Weekly and Monthly each
                    // get true as their single argument.
                    callback.invoke(new FinancialUiState.DateFilter.Daily(true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onSelectDate");
                    callback.invoke(new FinancialUiState.DateFilter.Weekly(true));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onSelectDate");
                    callback.invoke(new FinancialUiState.DateFilter.Monthly(true));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onSelectDate");
                    // Custom is built from the same fixed arguments on every invocation, and
                    // nothing from this object's state flows into it.
                    callback.invoke(new FinancialUiState.DateFilter.Custom(null, null, true, 3, null));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Variants 6 and 7 skip the null check and read the field directly, so a null
                    // callback here surfaces as a NullPointerException from the invoke call
                    // itself.
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$openBankList");
                    // Variant 8 passes true and variant 16 passes false to callbacks under the
                    // same label, so the two variants send opposite values to the same kind of
                    // callback.
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onShowRadioDialogFunction");
                    // Variants 9 and 10 pass -1, autoboxed to Integer, so the callback receives an
                    // Integer, not a Boolean or an enum.
                    callback.invoke(-1);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onShowDateDialogClick");
                    callback.invoke(-1);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onNightModeClick");
                    // Variants 11, 12 and 13 differ only in the NightModeEnum constant passed:
                    // AUTO, DAY and NIGHT, in that order.
                    callback.invoke(NightModeEnum.AUTO);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onNightModeClick");
                    callback.invoke(NightModeEnum.DAY);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onNightModeClick");
                    callback.invoke(NightModeEnum.NIGHT);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onTabSelectedListener");
                    // Variants 14 and 15 are identical. Both pass the shared ShiftStatus.Available
                    // singleton, so either number gives the same result.
                    callback.invoke(ShiftStatus.Available.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onTabSelectedListener");
                    callback.invoke(ShiftStatus.Available.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$openBankList");
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$showCancelEditingIBanConfirmation");
                    // Variants 17 and 18 both pass false, and variant 19 passes true, to callbacks
                    // under the same label.
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$showCancelEditingIBanConfirmation");
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$showCancelEditingIBanConfirmation");
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$changeErrorState");
                    // Variant 20 passes false. It is the last numbered case, so a new action needs
                    // 21 or above to avoid clashing with an existing one.
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
