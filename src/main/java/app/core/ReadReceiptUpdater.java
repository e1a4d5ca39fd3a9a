package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback of a Compose view's restart group: redraws the same view (owner) with the
 * changed flags it was first drawn with. kind tells which view set it (12 post-call, 19 ride chat).
 */
public final class ReadReceiptUpdater implements Function2<Composer, Integer, Unit> {
    public final ComposeViewConstructor owner;
    public final int changed;
    public final int kind;

    public ReadReceiptUpdater(ComposeViewConstructor owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        owner.View(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
