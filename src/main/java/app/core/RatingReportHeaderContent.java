/*
 * Recompose callback that draws RatingReportHeader again with the arguments it captured. invoke
 * takes the Composer, ignores the int it is given, and recomputes the changed flags from the
 * captured value. It then checks the captured references for null before drawing.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingReportHeaderContent implements Function2 {
    public final int $$changedFlags;
    public final Modifier $modifier;
    public final String $message;
    public final Function0 $onBackButtonClick;
    public final String $rateText;
    public final float $ratingValue;
    public final String $label;

    public RatingReportHeaderContent(Modifier modifier, String label, float ratingValue, String rateText, String message, Function0 onBackButtonClick, int changedFlags) {
        this.$modifier = modifier;
        this.$label = label;
        this.$ratingValue = ratingValue;
        this.$rateText = rateText;
        this.$message = message;
        this.$onBackButtonClick = onBackButtonClick;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        String label = this.$label;
        // The rating is a primitive float, so it is the one captured value that is not
        // null-checked below.
        float ratingValue = this.$ratingValue;
        String rateText = this.$rateText;
        String message = this.$message;
        Function0 onBackButtonClick = this.$onBackButtonClick;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags runs; for example, captured
        // flags 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        Intrinsics.checkNotNullParameter(label, "$label");
        Intrinsics.checkNotNullParameter(rateText, "$rateText");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
        // The Composer comes from the invoke arguments rather than from a field, so each
        // recomposition draws into the composer it is handed.
        RatingReportHeaderKt.RatingReportHeader(modifier, label, ratingValue, rateText, message, onBackButtonClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
