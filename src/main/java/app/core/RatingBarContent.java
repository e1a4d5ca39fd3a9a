/*
 * Holds the arguments of RatingBarComposables.RatingBar_ww6aTOc so it can be called again with the
 * same rating, star count, callback and colour. invoke checks that the callback is non-null, sets
 * the lowest bit of changedFlags, runs it through updateChangedFlags and passes changedFlags1
 * unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarContent implements Function2 {

    public final float rating;
    public final int starCount;
    public final Function1 onRatingChanged;
    /**
     * starColor is held as a long and forwarded as is, with no conversion here.
     */
    public final long starColor;
    public final int changedFlags;
    public final int changedFlags1;

    public RatingBarContent(float rating, int starCount, Function1 onRatingChanged, long starColor, int changedFlags,
                            int changedFlags1) {
        this.rating = rating;
        this.starCount = starCount;
        this.onRatingChanged = onRatingChanged;
        this.starColor = starColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The first argument is cast to Composer; the second is unboxed and discarded on the next
        // line, which still throws if it is null or not an Integer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        Intrinsics.checkNotNullParameter(this.onRatingChanged, "$onRatingChanged");
        int  updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RatingBarComposables.RatingBar_ww6aTOc(this.rating, this.starCount, this.onRatingChanged, this.starColor,
                composer, updateChangedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
