/*
 * Function2 that, when invoked with a Composer and an Int, calls one of two composables with the
 * arguments it captured. Variant 0 calls TitleText with the text as its description; any other
 * variant calls OfferPriceSideButtonWidget with the text as its price. The constructor used fixes
 * the variant: the (Modifier, String, int, int) form sets 1 and the (String, Modifier, int, int)
 * form sets 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentWrapper implements Function2 {
    // 0 renders the title text, any other value the offer price button
    public final int variant;
    /**
     * Changed flags captured for the call; each invoke ORs in the low bit before passing them
     * through updateChangedFlags.
     */
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final String $text;

    public ComposableContentWrapper(Modifier modifier, String str, int i, int i2) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$text = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                String str = this.$text;
                Intrinsics.checkNotNullParameter(str, "$description");
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CallTypePickerKt2.TitleText(str, this.$modifier, (Composer) obj, iUpdateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                String str2 = this.$text;
                Intrinsics.checkNotNullParameter(str2, "$priceText");
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OfferSideButtonWidgetKtKt.OfferPriceSideButtonWidget(this.$modifier, str2, (Composer) obj, iUpdateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the other constructor so that the two variants can be told
     * apart.
     */
    public ComposableContentWrapper(String str, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }
}
