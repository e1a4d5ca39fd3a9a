/*
 * Row renderer for the list-driven AutoCompleteTextFiled overload. For each index LazyColumn asks
 * for, it reads the string from the captured list and calls itemComposable with it and the
 * composer. It fills its own changed bits first, so an unchanged row can be skipped.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentB extends Lambda implements Function4 {
    /**
     * Changed flags of the outer list-driven call. The mask 112 below keeps only the
     * itemComposable slot.
     */
    public final int $$dirty;
    public final List $items;
    public final Function3 $itemComposable;

    public ItemContentB(List $items, Function3 $itemComposable, int $dirty) {
        super(4);
        this.$items = $items;
        this.$itemComposable = $itemComposable;
        this.$$dirty = $dirty;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int flags) {
        int $dirty;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When slot 0 (bits 1-3) is empty, composer.changed decides it: 4 for a different scope, 2
        // for the same one. Slot 1 gets 32 or 16 for the index.
        if ((flags & 14) == 0) {
            $dirty = flags | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            $dirty = flags;
        }
        if ((flags & 112) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the checked bits read 146 and skipping is allowed.
        // Unchanged inputs with flags 0 yield 18, which does not match, so the row renders.
        if (!((($dirty & 731) == 146) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // Safe to cast to String because the list comes from the adapter's getList() and the
            // count given to items was its size.
            final String item = (String) this.$items.get(index);
            final Integer num = this.$$dirty & 112;
            this.$itemComposable.invoke(item, composer, num);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
