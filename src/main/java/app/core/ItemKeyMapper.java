/*
 * Turns LazyColumn's index callback into a per-item one: invoke(i) reads items.get(i) and returns
 * getKey's result for it. AutoCompleteTextFiled wraps ItemKeyNone this way, so every row gets a
 * null content type.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public final Function1 getKey;
    public final List items;

    public ItemKeyMapper(Function1 keys, List items) {
        super(1);
        this.getKey = keys;
        this.items = items;
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke(((Number) p1).intValue());
    }

    public final Object invoke(int i) {
        Object itemAt = this.items.get(i);
        return this.getKey.invoke(itemAt);
    }
}
