/*
 * Composable lambda that re-invokes the in-ride order-details box column. It captures 16 display
 * arguments plus three changed-flag ints. When invoked with the Composer and an ignored Integer,
 * it checks the required values for null and forwards everything positionally, in constructor
 * order. Changing the target composable's signature means updating the fields, the constructor and
 * the call together.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsContent implements Function2 {
    public final String addressText;
    public final boolean bold;
    public final Function0 onClickCall;
    public final Function0 onClickOrderDetails;
    /**
     * Required text; invoke throws if it is null. addressText, onClickCall and onClickOrderDetails
     * have the same rule.
     */
    public final String details;
    public final boolean enabled;
    public final int iconRes;
    public final int minLines;
    public final long fontSize;
    public final long letterSpacing;
    /**
     * Modifiers, textAlign and the primitives are forwarded without null checks.
     */
    public final Modifier modifier;
    public final Modifier titleModifier;
    /**
     * Three separate flag words are kept because the callee takes its changed flags split across
     * three ints.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags;
    public final int maxLines;
    public final TextAlign textAlign;
    public final long textColor;
    public final boolean visible;

    /**
     * Arguments follow the callee's order except for the three flag ints at the end.
     */
    public OrderDetailsContent(final Modifier modifier, final String details, final Function0 onClickCall, final Modifier titleModifier, final int iconRes, final Function0 onClickOrderDetails, final long textColor, final String addressText, final long fontSize, final long letterSpacing, final boolean enabled, final boolean visible, final boolean bold, final int maxLines, final int minLines, final TextAlign textAlign, final int changedFlags, final int changedFlags1, final int changedFlags2) {
        this.modifier = modifier;
        this.details = details;
        this.onClickCall = onClickCall;
        this.titleModifier = titleModifier;
        this.iconRes = iconRes;
        this.onClickOrderDetails = onClickOrderDetails;
        this.textColor = textColor;
        this.addressText = addressText;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.enabled = enabled;
        this.visible = visible;
        this.bold = bold;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textAlign = textAlign;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        final String details = this.details;
        // These four checks run before the call, so a null in any required value fails here and
        // the column is never invoked.
        Intrinsics.checkNotNullParameter(details, "$details");
        final Function0 onClickCall = this.onClickCall;
        Intrinsics.checkNotNullParameter(onClickCall, "$onClickCall");
        final Function0 onClickOrderDetails = this.onClickOrderDetails;
        Intrinsics.checkNotNullParameter(onClickOrderDetails, "$onClickOrderDetails");
        final String addressText = this.addressText;
        Intrinsics.checkNotNullParameter(addressText, "$addressText");
        // The first flag word gets bit 0 set before updateChangedFlags. The second goes through
        // updateChangedFlags unchanged. The third is passed as stored.
        InRideComposables.OrderDetailsBoxesColumn_VlckpNE(this.modifier, this.details, this.onClickCall, this.titleModifier, this.iconRes, this.onClickOrderDetails, this.textColor, this.addressText, this.fontSize, this.letterSpacing, this.enabled, this.visible, this.bold, this.maxLines, this.minLines, this.textAlign, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
