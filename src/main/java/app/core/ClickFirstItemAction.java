/*
 * A no-argument callback that, when the enabled flag captured at construction is true, passes the
 * opposite of the captured expanded flag to the stored one-argument callback; when disabled it
 * calls nothing and still returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickFirstItemAction implements Function0<Unit> {
    public final boolean $enabled;
    public final boolean $expanded;
    public final Function1<? super Boolean, Unit> $onClickFirstItem;

    public ClickFirstItemAction(boolean enabled, boolean expanded, Function1<? super Boolean, Unit> onClickFirstItem) {
        this.$enabled = enabled;
        this.$onClickFirstItem = onClickFirstItem;
        this.$expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Function1<? super Boolean, Unit> onClickFirstItem = this.$onClickFirstItem;
        if (this.$enabled) {
            // Passing !$expanded turns a collapsed state (false) into a request for true and an
            // expanded one into a request for false.
            onClickFirstItem.invoke(!this.$expanded);
        }
        return Unit.INSTANCE;
    }
}
