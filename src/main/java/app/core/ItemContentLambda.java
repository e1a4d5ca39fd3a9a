/*
 * Draws one row of the radio-list LazyColumn. For index i it computes change flags for its
 * parameters and skips when Compose allows. Otherwise it calls RadioListDialogKt.DialogItem with
 * the text at i, whether i is the selected index, the click callback, and whether i is the last
 * index.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContentLambda extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<String> $items;
    public final List<String> $itemsForLastIndex;
    public final int $selectedIndex;
    public final int $stateFlags;
    public final Function1<Integer, Unit> $onItemClick;

    public ItemContentLambda(List<String> items, int selectedIndex, Function1<Integer, Unit> onItemClick, List<String> itemsForLastIndex, int stateFlags) {
        super(4);
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onItemClick = onItemClick;
        this.$itemsForLastIndex = itemsForLastIndex;
        this.$stateFlags = stateFlags;
    }

    @Override // app.core.Function4
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When none of the bits in 14 are set in changed, the composer is asked about the scope: 4
        // is recorded if it changed, 2 if not.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same treatment for the index in the bits of 112: 32 if it changed, 16 if not.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when the flags masked by 731 equal exactly 146 and the composer
        // is currently skipping; in every other case DialogItem runs.
        if ((731 & dirty) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is only started when a trace is in progress, and the matching traceEventEnd
        // below checks the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // The flags passed on are the index bits from this call's dirty value and the bits in 7168
        // taken from the parent's flags.
        RadioListDialogKt.DialogItem(this.$items.get(i), i, this.$selectedIndex == i, this.$onItemClick, CollectionsKt.getLastIndex(this.$itemsForLastIndex) == i, composer, (dirty & 112) | (this.$stateFlags & 7168));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
