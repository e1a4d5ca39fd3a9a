/*
 * No-op date callback used as the selection handler in the day picker preview.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Date;

import kotlin.Unit;

public final class DateSelectedLambda extends Lambda implements Function1 {
    public static final DateSelectedLambda INSTANCE = new DateSelectedLambda();

    public DateSelectedLambda() {
        super(1);
    }

    public final void invoke(Date selectedDate) {
        // A null date throws here; any other date has no effect.
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point. It casts the argument, delegates, and returns Unit.
        invoke((Date) obj);
        return Unit.INSTANCE;
    }
}
