/*
 * Composable body run in a row scope that shows SignupForms.StepTitle. The generic invoke unboxes
 * its three arguments and passes them to the typed overload. The typed overload skips its work
 * when nothing relevant changed and the composer allows skipping.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppbarRowContent implements Function3 {

    public static final AppbarRowContent INSTANCE = new AppbarRowContent();

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        // The casts throw ClassCastException if the caller passes arguments of other types.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope CollapsingAppbar, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(CollapsingAppbar, "$this$CollapsingAppbar");
        // Skips only when the flags masked with 81 equal 16 and the composer is skipping. For
        // example, i = 16 can skip, but i = 17 gives 17 & 81 = 17, so the title is recomposed.
        if ((i & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        SignupForms.StepTitle(composer, 0);
    }
}
