/*
 * Holds three composable lambdas for ride badges: a return-to-origin badge, a badge list for a
 * default ride, and a themed preview of that list. Each field wraps a singleton renderer in
 * composableLambdaInstance with its own key, and each getter returns its field.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RideBadgeComposables {

    public static final RideBadgeComposables INSTANCE = new RideBadgeComposables();

    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> returnToOriginBadgeLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(2027776127, false, ReturnToOriginBadgeLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> nextRideBadgesLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1765977515, false, NextRideBadgesLambda.INSTANCE);

    /**
     * RideThemePreviewLambda reads nextRideBadgesLambda through its getter when it composes, not
     * while this class initializes, so the order of these static fields does not affect it.
     */
    public static Function2<Composer, Integer, Unit> rideThemePreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1884514278, false, RideThemePreviewLambda.INSTANCE);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getReturnToOriginBadgeLambda$ride_ProdRelease() {
        return returnToOriginBadgeLambda;
    }

    public final Function2<Composer, Integer, Unit> getNextRideBadgesLambda$ride_ProdRelease() {
        return nextRideBadgesLambda;
    }

    public final Function2<Composer, Integer, Unit> getRideThemePreviewLambda$ride_ProdRelease() {
        return rideThemePreviewLambda;
    }
}
