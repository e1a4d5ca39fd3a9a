/*
 * Function that DialogItemsContent passes to LazyListScope.items for each index. It reads
 * items.get(i), which throws for an index out of range, and always returns null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyLambda extends Lambda<Object> implements Function1<Integer, Object> {
    public final List<String> $items;

    public ItemKeyLambda(List<String> items) {
        super(1);
        this.$items = items;
    }

    @Override // app.core.Function1
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Object invoke(int i) {
        this.$items.get(i);
        return null;
    }
}
