/*
 * Holds the arguments of one FullScreenAcceptancePenaltyBody call so it can be replayed with a
 * Composer. invoke casts its first argument to Composer, reads the second as an Integer without
 * using it, and passes title and icon through Ts0.checkNotNullParameter. It then repeats the call
 * with the stored values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

public final class AcceptancePenaltyContent implements Function22 {
    public final boolean allowDismiss;
    public final int changed;
    public final int defaultMask;
    public final int height;
    public final Painter icon;
    public final String subtitle;
    public final String title;
    public final int width;

    public AcceptancePenaltyContent(String str, Painter painter, boolean z, int i, int i2, String str2, int i3, int i4) {
        this.title = str;
        this.icon = painter;
        this.allowDismiss = z;
        this.width = i;
        this.height = i2;
        this.subtitle = str2;
        this.changed = i3;
        this.defaultMask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        Ts0.checkNotNullParameter(str, "$title");
        Painter painter = this.icon;
        Ts0.checkNotNullParameter(painter, "$icon");
        // changed | 1 is passed through updateChangedFlags, so the replayed call gets the stored
        // flags with bit 0 set. defaultMask is passed on unchanged.
        FullScreenAcceptancePenaltyKt.FullScreenAcceptancePenaltyBody(str, painter, this.allowDismiss, this.width, this.height, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
