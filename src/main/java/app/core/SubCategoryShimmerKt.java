/*
 * Composable loading placeholder that draws five FAQ shimmer rows separated by four full-width
 * dividers, inside a Compose restart group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SubCategoryShimmerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SubCategoryShimmer(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-677645209);
        // Drawing is skipped only when the changed flags are 0 and the composer allows skipping;
        // otherwise all nine children compose.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            ShimmerPlaceholders2.SupportFaqShimmer(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFullWidthDivider(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFaqShimmer(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFullWidthDivider(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFaqShimmer(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFullWidthDivider(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFaqShimmer(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFullWidthDivider(startRestartGroup, 0);
            ShimmerPlaceholders2.SupportFaqShimmer(startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart callback. Otherwise the
        // registered lambda lets Compose call this function again with the same flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShimmerRestartLambda(i, 8));
        }
    }
}
