/*
 * Restart callback for WeekDaySection. It keeps the locale, the text style and the changed mask,
 * and each time it is invoked with a Composer it calls WeekDaySection again with those values.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeekDaySectionLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Locale locale;
    public final TextStyle textStyle;

    public WeekDaySectionLambda(Locale locale, TextStyle textStyle, int changed) {
        super(2);
        this.locale = locale;
        this.textStyle = textStyle;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * $force is ignored, and the mask with bit 0 set goes through updateChangedFlags to become the
     * last argument.
     */
    public final void invoke(Composer $composer, int $force) {
        DatePickerModalKt.WeekDaySection(this.locale, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
