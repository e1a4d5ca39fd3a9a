/*
 * Holds the arguments of one RatingReportRatingBar call and replays that call each time it is
 * invoked with a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarLambda implements Function2 {
    public final Modifier modifier;
    public final String rate;
    public final String people;
    public final float rating;
    public final int changedFlags;
    public final int flags;

    public RatingBarLambda(Modifier modifier, String rate, String people, float rating,
                           int changedFlags, int flags) {
        this.modifier = modifier;
        this.rate = rate;
        this.people = people;
        this.rating = rating;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        ((Integer) value2).intValue();
        // The Integer argument is unboxed and ignored, and rate and people are null-checked on
        // every invoke before the composable runs.
        Intrinsics.checkNotNullParameter(rate, "$rate");
        Intrinsics.checkNotNullParameter(people, "$people");
        // Bit 0 is ORed into the captured change flags before updateChangedFlags, while flags
        // passes through untouched.
        RatingReportBarKt.RatingReportRatingBar(modifier, rate, people, rating, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
