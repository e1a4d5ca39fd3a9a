package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class RideRatingComposables2 {
    public static final RideRatingComposables2 INSTANCE = new RideRatingComposables2();

    /**
     * Wraps RideRatingPreviewContent once as a composable lambda; the integer is its group key.
     */
    public static TwoArgFunction<Composer, Integer, Unit> ratingScreenLambda = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(-420511650, false, RideRatingPreviewContent.INSTANCE);

    public final TwoArgFunction<Composer, Integer, Unit> getRatingScreenLambda$ride_rating_ProdRelease() {
        return ratingScreenLambda;
    }
}
