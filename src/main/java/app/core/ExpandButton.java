/*
 * Composable content lambda that shows a single Text whose string depends on expanded: the close
 * string when true, the expand-button string otherwise. The boxed Function2 invoke unboxes the
 * change mask and calls the typed invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.incentive.R;

import kotlin.Unit;

public final class ExpandButton implements Function2 {
    public final boolean expanded;

    public ExpandButton(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Compose calls this generic form; changed arrives boxed as a Number, and the result is always
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Nothing changed since the last composition: let the composer skip this group
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // stringResource is read inside the composition; every Text argument besides the label
            // and composer is left at null, zero or false.
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(expanded ? R.string.close
                    : R.string.incentive_item_expand_button, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
