/*
 * Captures the arguments of one ShiftInfoSection call so that Compose can run that call again on
 * recomposition. invoke casts the first argument to the Composer, ignores the Integer, copies the
 * captured fields, checks that the modifier and click callback are non-null, and calls
 * ShiftScreensKt.ShiftInfoSection with them, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerContent implements Function2 {
    public final String $label;
    public final Function0 $onDatePickerClick;
    public final int $value1;
    public final int $value2;
    public final int $value3;
    public final int $value4;
    public final Modifier $modifier;
    /**
     * Change flags from the original call; invoke adjusts them before the call is run again.
     */
    public final int $$changed;



    public DatePickerContent(Modifier modifier, String label, int value1, int value2, int value3, int value4, Function0 onDatePickerClick, int $changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$value1 = value1;
        this.$value2 = value2;
        this.$value3 = value3;
        this.$value4 = value4;
        this.$onDatePickerClick = onDatePickerClick;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier $modifier = this.$modifier;
        String $label = this.$label;
        int $value1 = this.$value1;
        int $value2 = this.$value2;
        int $value3 = this.$value3;
        int $value4 = this.$value4;
        Function0 $onDatePickerClick = this.$onDatePickerClick;
        int $changed = this.$$changed;

        // Only the modifier and click callback are checked; $label is passed through even when
        // null.
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        Intrinsics.checkNotNullParameter($onDatePickerClick, "$onDatePickerClick");
        // ORing 1 sets the lowest flag bit, so 6 becomes 7, before updateChangedFlags rewrites the
        // flags for the restarted call.
        ShiftScreensKt.ShiftInfoSection($modifier, $label, $value1, $value2, $value3, $value4, $onDatePickerClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
