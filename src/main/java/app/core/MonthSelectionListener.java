/*
 * Callback that takes a month name, converts it with GregorianCalendarState.getMonthNumber and
 * stores the number in a MutableState, so composables reading that state recompose.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthSelectionListener extends Lambda implements Function1 {
    public final GregorianCalendarState $monthHelper;
    public final MutableState<Integer> $selectedMonth;

    public MonthSelectionListener(MutableState<Integer> mutableState, GregorianCalendarState gregorianCalendarState) {
        super(1);
        this.$selectedMonth = mutableState;
        this.$monthHelper = gregorianCalendarState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null name fails here before any lookup.
        Intrinsics.checkNotNullParameter(str, "it");
        this.$selectedMonth.setValue(this.$monthHelper.getMonthNumber(str));
    }
}
