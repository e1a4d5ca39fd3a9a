/*
 * Stateless accept callback singleton for the themed English rendering: the generic Function0
 * invoke calls the empty onInvoke and returns Unit, so pressing accept changes nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnglishDatePickerModalThemedOnAcceptCallback extends Lambda implements Function0 {
    public static final EnglishDatePickerModalThemedOnAcceptCallback INSTANCE = new EnglishDatePickerModalThemedOnAcceptCallback();

    public EnglishDatePickerModalThemedOnAcceptCallback() {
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
