package app.core;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
// Content type lambda for list items; always yields null
public final class ItemKeyNoneB extends Lambda implements Function1 {
    /**
     * It holds no state, so this one instance serves every list.
     */
    public static final ItemKeyNoneB INSTANCE = new ItemKeyNoneB();

    public ItemKeyNoneB() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
