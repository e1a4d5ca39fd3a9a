/*
 * Renders NextRideBadges for a newly constructed default BaseRide with a null first argument,
 * unless the change flags show nothing changed and the composer is skipping. A new BaseRide is
 * created on each composition that is not skipped.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import cab.snapp.driver.ride.models.entities.ride.BaseRide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextRideBadgesLambda implements Function2 {
    public static final NextRideBadgesLambda INSTANCE = new NextRideBadgesLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NextRideBadgesKt.NextRideBadges(null, new BaseRide(), composer, 64, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
