/*
 * Serves as the restart function of a recompose scope: Compose calls it with a Composer and an
 * int, and it runs one of two composables again with the long value and changed flags it stored.
 * kind 0 selects the chat notification badge, and any other kind selects the timer icon.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScopeUpdater implements Function2 {

    public ScopeUpdater(long j, int i, int k) {
        kind = k;
        value = j;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int i;
        Composer composer;
        switch(kind) {
        case 0:
            composer = (Composer)obj;
            ((Integer)obj1).intValue();
            // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them for
            // the new call.
            i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            InRideComposables.ChatNotificationBadge(value, composer, i);
            return Unit.INSTANCE;

        default:
            composer = (Composer)obj;
            ((Integer)obj1).intValue();
            i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            IncentiveActivePlanKt.TimerIcon(value, composer, i);
            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final long value;
    public final int changedFlags;
}
