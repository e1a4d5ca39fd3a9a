/*
 * A Compose restart lambda that calls TooltipKt.TooltipContent again with the modifier, transition
 * state, content and flags captured when it was created. The generic two-argument invoke unboxes
 * the composer and the int, then forwards to the typed invoke and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda extends Lambda implements Function2 {
    public final Function3<BoxScope, Composer, Integer, Unit> $content;
    public final int $flags;
    public final Modifier $modifier;
    public final MutableTransitionState<Boolean> $state;

    public TooltipContentLambda(Modifier modifier, MutableTransitionState<Boolean> mutableTransitionState, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> tripleArgFunction, int i) {
        // An arity of 2 matches the composer and changed-flags pair that Function2 receives.
        super(2);
        this.$modifier = modifier;
        this.$state = mutableTransitionState;
        // An unchecked cast that narrows the wildcard function type to the exact type the stored
        // field declares.
        this.$content = (Function3<BoxScope, Composer, Integer, Unit>) tripleArgFunction;
        this.$flags = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The i passed in is ignored; the flags come from construction with bit 1 set, then pass
        // through updateChangedFlags before reaching TooltipContent.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        Modifier modifier = this.$modifier;
        MutableTransitionState<Boolean> mutableTransitionState = this.$state;
        Function3<BoxScope, Composer, Integer, Unit> tripleArgFunction = this.$content;
        TooltipKt.TooltipContent(modifier, mutableTransitionState, tripleArgFunction, composer, updateChangedFlags);
    }
}
