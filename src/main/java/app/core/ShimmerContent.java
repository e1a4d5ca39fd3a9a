/*
 * Wraps the incentive loading placeholder as a composable body callable through Function2. The
 * untyped invoke casts and unboxes its arguments. The typed one skips when the masked flags equal
 * 2 and skipping is allowed, or else emits IncentiveShimmer.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerContent implements Function2 {
    public static final ShimmerContent INSTANCE = new ShimmerContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IncentivePlaceholdersKt.IncentiveShimmer(composer, 0);
        }
    }
}
