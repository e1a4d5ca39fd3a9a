/*
 * Composable content run inside AnimatedVisibility that draws a ride option badge with the round
 * trip drawable and the return_to_origin string. The generic invoke unboxes its arguments and
 * calls the typed overload. Unlike the other content lambdas here, the typed overload never checks
 * its changed flags and never skips. Painter and string are both resolved through the current
 * composer.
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
import kotlin.jvm.internal.Intrinsics;

public final class RoundTripBadgeContent implements TripleArgFunction {

    public static final RoundTripBadgeContent INSTANCE = new RoundTripBadgeContent();

    @Override
    public Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        invoke((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Every badge parameter other than icon and text is given null, 0 or 0.0f, and the
        // trailing integers are fixed flag values.
        RideOptionBadgeWidgetKt.RideOptionBadgeWidget_DZmjkN4(PainterResources_androidKt.painterResource(R.drawable.ic_round_trip, composer, 0), StringResources_androidKt.stringResource(R.string.return_to_origin, composer, 0), null, 0L, null, null, 0L, null, 0.0f, null, null, null, composer, 8, 0, 4092);
    }
}
