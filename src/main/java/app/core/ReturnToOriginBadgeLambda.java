/*
 * Draws a single next-ride badge item from a round-trip drawable and the return-to-origin string,
 * as content of an AnimatedVisibility scope. The generic invoke casts its three arguments and
 * forwards them to the typed invoke.
 */
package app.core;

import cab.snapp.driver.ride.R;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnToOriginBadgeLambda implements Function3 {
    public static final ReturnToOriginBadgeLambda INSTANCE = new ReturnToOriginBadgeLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // Unlike the other renderers here, this one has no skip check, so the badge item is
        // composed every time it runs; a null scope makes checkNotNullParameter throw before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        NextRideBadgeKt.NextRideBadgeItem(PainterResources_androidKt.painterResource(R.drawable.ic_round_trip, composer, 0), StringResources_androidKt.stringResource(R.string.return_to_origin, composer, 0), null, 0L, null, null, 0L, null, 0.0f, null, composer, 8, 1020);
    }
}
