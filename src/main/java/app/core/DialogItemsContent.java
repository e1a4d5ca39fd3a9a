/*
 * LazyColumn content for a radio-style list dialog. Given the list scope, it registers one row per
 * string in $items. Each row is drawn by an ItemContentLambda, which receives the selected index,
 * the click callback and the parent's dirty flags.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogItemsContent extends Lambda implements Function1 {
    public final int $$dirty;
    public final List<String> $items;
    public final Function1<Integer, Unit> $onItemClick;
    public final int $selectedIndex;

    public DialogItemsContent(List<String> items, int selectedIndex, int dirty, Function1<Integer, Unit> onItemClick) {
        super(1);
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onItemClick = onItemClick;
        this.$$dirty = dirty;
    }

    @Override // app.core.Function1
    public Object invoke(Object lazyListScope) {
        invoke((LazyListScope) lazyListScope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyListScope) {
        // The LazyColumn receiver must be non-null; a null one throws here.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<String> list = this.$items;
        // Passes a row count equal to the list size, no key function, and ItemKeyLambda as the
        // content-type function. The composable lambda uses the group key -1091073711, the same
        // number ItemContentLambda passes to traceEventStart.
        lazyListScope.items(
                list.size(),
                null,
                new ItemKeyLambda(list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(
                        -1091073711,
                        true,
                        new ItemContentLambda(
                                list, this.$selectedIndex, this.$onItemClick, list, this.$$dirty)));
    }
}
