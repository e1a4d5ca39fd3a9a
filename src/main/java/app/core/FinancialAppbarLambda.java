/*
 * Holds every argument of one FinancialAppbarComponent call so that Compose can run that call
 * again. When invoked, it ignores the incoming int and calls the component with the same captured
 * values and the given Composer. It passes the stored changed flags with their lowest bit set,
 * after RecomposeScopeImplKt.updateChangedFlags has adjusted them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialAppbarLambda implements Function2 {
    /**
     * Stores the changed bit mask that the composable received; invoke() sets its lowest bit
     * before passing it on.
     */
    public final int $$changed;
    public final boolean $showBack;
    public final boolean $showBadge;
    public final boolean $showFilter;
    public final boolean $showTitle;
    public final FinancialUiState.Filter $currentFilterTransaction;
    public final Function0 $onAddBankAccountButtonClick;
    public final Function0 $onCloseButtonClick;
    public final Function0 $onOpenBikerSelectDateBottomSheet;
    public final int $titleRes;

    /**
     * Takes its arguments in the order the component's parameters use, with the changed flags
     * last.
     */
    public FinancialAppbarLambda(boolean z, boolean z2, boolean z3, int i, Function0 function0, Function0 function02, boolean z4, Function0 function03, FinancialUiState.Filter filterTransaction, int i2) {
        this.$showBack = z;
        this.$showBadge = z2;
        this.$showTitle = z3;
        this.$titleRes = i;
        this.$onCloseButtonClick = function0;
        this.$onAddBankAccountButtonClick = function02;
        this.$showFilter = z4;
        this.$onOpenBikerSelectDateBottomSheet = function03;
        this.$currentFilterTransaction = filterTransaction;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Checks the three callbacks and the filter before the call, so a null among them fails
        // here rather than inside the component.
        Intrinsics.checkNotNullParameter(this.$onCloseButtonClick, "$onCloseButtonClick");
        Intrinsics.checkNotNullParameter(this.$onAddBankAccountButtonClick, "$onAddBankAccountButtonClick");
        Intrinsics.checkNotNullParameter(this.$onOpenBikerSelectDateBottomSheet, "$onOpenBikerSelectDateBottomSheet");
        Intrinsics.checkNotNullParameter(this.$currentFilterTransaction, "$currentFilterTransaction");
        FinancialAppbarComponentsKt.FinancialAppbarComponent(this.$showBack, this.$showBadge, this.$showTitle, this.$titleRes, this.$onCloseButtonClick, this.$onAddBankAccountButtonClick, this.$showFilter, this.$onOpenBikerSelectDateBottomSheet, this.$currentFilterTransaction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
