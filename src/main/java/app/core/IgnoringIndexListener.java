/*
 * Shared no-op listener that takes an int index. The boxed entry point unboxes its argument as a
 * Number, ignores it and returns Unit. The radio-list preview uses it as its selection callback.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoringIndexListener extends Lambda implements Function1
{
    public static final IgnoringIndexListener INSTANCE;
    
    static {
        INSTANCE = new IgnoringIndexListener();
    }
    
    public IgnoringIndexListener() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object value) {
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }
    
    public final void invoke(final int n) {
    }
}
