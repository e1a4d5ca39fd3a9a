/*
 * Wraps the shared next-ride badges lambda in BalyTheme, passing false and true as the theme's
 * first two arguments, unless nothing changed and the composer is skipping.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RideThemePreviewLambda implements Function2 {
    public static final RideThemePreviewLambda INSTANCE = new RideThemePreviewLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The content is fetched from RideBadgeComposables on each composition, so it follows
            // whatever that static field currently holds.
            BalyThemeKt.BalyTheme(false, true, RideBadgeComposables.INSTANCE.getNextRideBadgesLambda$ride_ProdRelease(), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
