package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Empty callbacks that the preview composables remember for their click and event parameters;
 * the id only tells the call sites apart. Each one does nothing and returns Unit.
 */
public final class ClickHandler2 implements Function0<Unit>, Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public final int id;

    public ClickHandler2(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
