/*
 * Holds a static composable-lambda wrapper around the `RideRatingPreviewContent` singleton under a
 * fixed key, and exposes that shared instance through its getter.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class RideRatingComposables2 {
    public static final RideRatingComposables2 INSTANCE = new RideRatingComposables2();

    /**
     * Built once when the class loads, so every caller of the getter gets the same wrapper.
     */
    public static Function2<Composer, Integer, Unit> ratingScreenLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-420511650, false, RideRatingPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getRatingScreenLambda$ride_rating_ProdRelease() {
        return ratingScreenLambda;
    }
}
