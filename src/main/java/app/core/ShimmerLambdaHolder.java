package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerLambdaHolder {
    public static final ShimmerLambdaHolder INSTANCE = new ShimmerLambdaHolder();
    /**
     * Holds one static composable instance for the ride item shimmer, shared by every caller that
     * reads lambda_1.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-359473914, false, ShimmerContent.INSTANCE);

    public static final class ShimmerContent implements Function2 {
        public static final ShimmerContent INSTANCE = new ShimmerContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // The shimmer is recomposed unless the flags say nothing changed and the composer
            // allows skipping. In that case the group is skipped as a whole.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                RideItemShimmerKt.RideItemShimmer(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function2<Composer, Integer, Unit> getLambda_1$support_ProdRelease() {
        return lambda_1;
    }
}
