/*
 * Recomposition callback for two composables: when Compose invokes it with a Composer and an int,
 * it re-calls either MenuDialogKt.MenuHeaderItemButton or
 * PerformanceReportScreenKt.PerformanceReportScreen with the arguments captured at construction.
 * Each constructor fixes id and stores its arguments into the same generic fields, so a field's
 * meaning depends on id, and invoke casts each field back to the type its branch expects.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Two composable restart lambdas share this class; id selects the one invoke runs.
public final class MenuHeaderLambda implements Function2 {
    /**
     * Set to 0 by the menu header button constructor and 1 by the performance report constructor;
     * invoke sends every nonzero value to the report branch.
     */
    public final int id;
    /**
     * Holds the RowScope receiver when id is 0 and the PerformanceReportUiState when id is 1; the
     * other Object fields are shared the same way.
     */
    public final Object $scopeOrUiState;
    public final Modifier $modifier;
    public final Object $contentModifierOrOnDetailClick;
    public final Object $iconOrOnRatingClick;
    public final Object $textOrOnRetry;
    public final Function0 $onClick;
    public final Object $interactionSourceOrOnSeenTooltip;
    /**
     * Changed-parameter bitmask from the original call; invoke sets its lowest bit before
     * updateChangedFlags adjusts it.
     */
    public final int $$changed;
    /**
     * Bitmask of parameters left at their defaults, passed back unchanged.
     */
    public final int $$default;

    /**
     * Menu header button variant; invoke never null-checks the modifier, content modifier or
     * interaction source taken here.
     */
    public MenuHeaderLambda(RowScope rowScope, Modifier modifier, Modifier contentModifier, Painter painter, String text, Function0 onClick, MutableInteractionSource mutableInteractionSource, int changed, int defaults) {
        this.id = 0;
        this.$scopeOrUiState = rowScope;
        this.$modifier = modifier;
        this.$contentModifierOrOnDetailClick = contentModifier;
        this.$iconOrOnRatingClick = painter;
        this.$textOrOnRetry = text;
        this.$onClick = onClick;
        this.$interactionSourceOrOnSeenTooltip = mutableInteractionSource;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RowScope rowScope = (RowScope) this.$scopeOrUiState;
                // Each captured non-null argument is checked again so a missing value fails with
                // its parameter name rather than inside the composable.
                Intrinsics.checkNotNullParameter(rowScope, "$this_MenuHeaderItemButton");
                Painter painter = (Painter) this.$iconOrOnRatingClick;
                Intrinsics.checkNotNullParameter(painter, "$icon");
                String str = (String) this.$textOrOnRetry;
                Intrinsics.checkNotNullParameter(str, "$text");
                Function0 function0 = this.$onClick;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                MenuDialogKt.MenuHeaderItemButton(rowScope, this.$modifier, (Modifier) this.$contentModifierOrOnDetailClick, painter, str, function0, (MutableInteractionSource) this.$interactionSourceOrOnSeenTooltip, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            // Reached for id 1, the only other value either constructor sets.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PerformanceReportUiState uiState = (PerformanceReportUiState) this.$scopeOrUiState;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 onBackButtonClick = this.$onClick;
                Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
                // In this branch the shared fields hold click callbacks, so they are cast to
                // Function0 rather than Modifier, Painter or String.
                Function0 onDetailButtonClick = (Function0) this.$contentModifierOrOnDetailClick;
                Intrinsics.checkNotNullParameter(onDetailButtonClick, "$onDetailButtonClick");
                Function0 onRatingButtonClick = (Function0) this.$iconOrOnRatingClick;
                Intrinsics.checkNotNullParameter(onRatingButtonClick, "$onRatingButtonClick");
                Function0 onRetry = (Function0) this.$textOrOnRetry;
                Intrinsics.checkNotNullParameter(onRetry, "$onRetry");
                Function0 onSeenRatingTooltip = (Function0) this.$interactionSourceOrOnSeenTooltip;
                Intrinsics.checkNotNullParameter(onSeenRatingTooltip, "$onSeenRatingTooltip");
                PerformanceReportScreenKt.PerformanceReportScreen(this.$modifier, uiState, onBackButtonClick, onDetailButtonClick, onRatingButtonClick, onRetry, onSeenRatingTooltip, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Performance report variant; the back callback goes into $onClick and the other callbacks
     * take the menu variant's content modifier, icon, text and interaction source slots.
     */
    public MenuHeaderLambda(Modifier modifier, PerformanceReportUiState uiState, Function0 onBackButtonClick, Function0 onDetailButtonClick, Function0 onRatingButtonClick, Function0 onRetry, Function0 onSeenRatingTooltip, int changed, int defaults) {
        this.id = 1;
        this.$modifier = modifier;
        this.$scopeOrUiState = uiState;
        this.$onClick = onBackButtonClick;
        this.$contentModifierOrOnDetailClick = onDetailButtonClick;
        this.$iconOrOnRatingClick = onRatingButtonClick;
        this.$textOrOnRetry = onRetry;
        this.$interactionSourceOrOnSeenTooltip = onSeenRatingTooltip;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
