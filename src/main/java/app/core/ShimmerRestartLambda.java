package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback of the support shimmer placeholders. kind 8 reruns SubCategoryShimmer with the
 * captured changed flags (bit 0 set, so the restart is not skipped).
 */
public final class ShimmerRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public ShimmerRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 8) {
            throw new IllegalStateException("Unknown shimmer restart kind: " + kind);
        }
        SubCategoryShimmerKt.SubCategoryShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
