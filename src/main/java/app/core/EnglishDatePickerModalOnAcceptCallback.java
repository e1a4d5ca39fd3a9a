/*
 * Stateless accept callback singleton: the generic Function0 invoke runs the empty onInvoke and
 * returns Unit, so accepting in the English date picker rendering has no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnglishDatePickerModalOnAcceptCallback extends Lambda implements Function0 {
    public static final EnglishDatePickerModalOnAcceptCallback INSTANCE = new EnglishDatePickerModalOnAcceptCallback();

    public EnglishDatePickerModalOnAcceptCallback() {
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
