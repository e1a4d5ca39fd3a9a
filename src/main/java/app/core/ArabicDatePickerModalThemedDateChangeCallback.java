/*
 * Stateless date change callback singleton for the themed Arabic rendering: the generic Function2
 * invoke casts both arguments to Date, the typed invoke ignores them, and Unit is returned.
 */
package app.core;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArabicDatePickerModalThemedDateChangeCallback extends Lambda implements Function2 {
    public static final ArabicDatePickerModalThemedDateChangeCallback INSTANCE = new ArabicDatePickerModalThemedDateChangeCallback();

    public ArabicDatePickerModalThemedDateChangeCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object date, Object date2) {
        invoke((Date) date, (Date) date2);
        return Unit.INSTANCE;
    }

    public final void invoke(Date date, Date date2) {
    }
}
