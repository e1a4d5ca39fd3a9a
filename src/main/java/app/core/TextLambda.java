/*
 * Composable lambda that draws a string with the material Text composable. The generic invoke
 * unboxes the arguments and calls the typed invoke. That method records whether the string
 * changed, skips when the composer allows it and nothing relevant changed, and otherwise calls
 * Text.
 */
package app.core;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextLambda implements kotlin.jvm.functions.Function4 {
    public static final TextLambda INSTANCE = new TextLambda();

    @Override
    public Object invoke(Object str, Object index, Object composer, Object changed) {
        // Casting and unboxing fail with an exception if the argument types differ.
        invoke((String) str, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(String str, int i, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(str, "str");
        // record whether the text argument changed since the last composition
        if (($changed & 14) == 0) {
            $changed |= composer.changed(str) ? 4 : 2;
        }
        if (($changed & 651) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text argument's change bits ($changed & 14) are forwarded, so Text can skip
            // when the string is unchanged.
            ComposeCompat.Text__4IGK_g(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, $changed & 14, 0, 131070);
        }
    }
}
