/*
 * Stores the arguments of one composable call so Compose can replay it when its scope recomposes.
 * invoke picks the target by kind, and both targets get the same modifier, text, onClick and
 * flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWidgetLambda implements Function2 {


    // 0 renders the next-ride passenger info, anything else a profile item
    public final int kind;

    public final String text;

    public final Function0 onClick;

    /**
     * The caller's changed bitmask; each replay ORs in 1 and passes it through updateChangedFlags.
     */
    public final int changedFlags;

    public final Modifier modifier;

    /**
     * Passed to the target unchanged on each replay.
     */
    public final int defaultFlags;

    public ComposableWidgetLambda(Modifier modifier, String text, Function0 onClick, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                final Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                String text = this.text;
                Function0 onClick = this.onClick;
                // Forcing the low bit on makes, for example, changedFlags 6 become 7 before
                // updateChangedFlags sees it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NextRideComposables.NextRidePassengerInfo(modifier, text, onClick, composer2, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                final Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                String text2 = this.text;
                Function0 onClick2 = this.onClick;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProfileComposablesKt.ProfileItemWidget(modifier, text2, onClick2, composer3, updateChangedFlags2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
