/*
 * Recomposition restart lambda for two composables, chosen by which constructor ran. The first
 * constructor sets kind 0 and leads to IconTextButton; the second sets kind 1 and leads to
 * OfferTitleAndPriceWidget. Both store values of different types in the same fields, so invoke
 * casts them back, null-checks the captured values, adjusts the changed flags and passes the
 * Composer from its first argument.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaImpl implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a Painter for kind 0 or an OfferEntity for kind 1; invoke casts it according to kind.
     */
    public final Object icon;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Holds a MutableInteractionSource for kind 0, which may be null, or a PriceDisplayState for
     * kind 1, which is null-checked in invoke.
     */
    public final Object interactionSource;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambdaImpl(final Modifier modifier, final Painter obj, final String text, final boolean enabled, final Function0 onClick, final MutableInteractionSource obj2, final int changedFlags, final int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.icon = obj;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = obj2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The offer goes into icon and the price state into interactionSource; storing them the other
     * way round makes the casts in invoke throw ClassCastException.
     */
    public ComposableLambdaImpl(final Modifier modifier, final OfferEntity obj, final PriceDisplayState obj2, final String text, final boolean enabled, final Function0 onClick, final int changedFlags, final int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.icon = obj;
        this.interactionSource = obj2;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final Painter icon = (Painter) this.icon;
                // These checks throw, naming the captured value, before the composable is called.
                Intrinsics.checkNotNullParameter(icon, "$icon");
                final String text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                final Function0 onClick = this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                // Sets the lowest bit of the saved flags before updateChangedFlags rewrites them
                // for this call; defaultFlags is passed through unchanged.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconTextButtonKt.IconTextButton(this.modifier, icon, text, this.enabled, onClick, (MutableInteractionSource) this.interactionSource, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 1, the only other value the constructors set.
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final OfferEntity offer = (OfferEntity) this.icon;
                Intrinsics.checkNotNullParameter(offer, "$offer");
                final PriceDisplayState priceState = (PriceDisplayState) this.interactionSource;
                Intrinsics.checkNotNullParameter(priceState, "$priceState");
                final String text = this.text;
                Intrinsics.checkNotNullParameter(text, "$priceText");
                final Function0 onClick = this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$onChangeStatusCollapseClick");
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OfferTitleAndPriceKt.OfferTitleAndPriceWidget(this.modifier, offer, priceState, text, this.enabled, onClick, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
