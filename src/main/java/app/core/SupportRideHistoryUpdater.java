package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SupportSubCategoryScreen.View: recomposition runs View again with the same
 * changed flags. kind tells the screens sharing this block apart; only 6 (SupportSubCategoryScreen)
 * is used.
 */
public final class SupportRideHistoryUpdater implements Function2<Composer, Integer, Unit> {
    public final SupportSubCategoryScreen screen;
    public final int changed;
    public final int kind;

    public SupportRideHistoryUpdater(SupportSubCategoryScreen screen, int changed, int kind) {
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        screen.View(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
