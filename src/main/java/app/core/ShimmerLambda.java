/*
 * Composable lambda body that draws the banning shimmer placeholder and skips when Compose reports
 * nothing changed. Its object overload unboxes the change flags and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerLambda implements Function2 {
    public static final ShimmerLambda INSTANCE = new ShimmerLambda();

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Uses the same skip test as the column lambda: i & 11 equal to 2 with a skipping composer
        // means the group is skipped.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags.
            ShimmerPlaceholders.BanningShimmer(composer, 0);
        }
    }
}
