/*
 * Composable body that draws nothing. The Function2 bridge unboxes the composer and the change
 * flags and calls the typed invoke. That method only skips to the group end when Compose allows
 * skipping. RideComposables3 wraps this instance.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda implements Function2 {

    public static final EmptyComposableLambda INSTANCE = new EmptyComposableLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skipping applies only when the change bits under mask 0xb equal 0x2 and the composer
        // reports it may skip; in both branches nothing is emitted.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
    }
}
