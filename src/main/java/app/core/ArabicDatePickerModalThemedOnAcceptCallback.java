/*
 * Stateless accept callback singleton for the themed Arabic rendering: the generic Function0
 * invoke calls the empty onInvoke and returns Unit, so pressing accept changes nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArabicDatePickerModalThemedOnAcceptCallback extends Lambda implements Function0 {
    public static final ArabicDatePickerModalThemedOnAcceptCallback INSTANCE = new ArabicDatePickerModalThemedOnAcceptCallback();

    public ArabicDatePickerModalThemedOnAcceptCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
