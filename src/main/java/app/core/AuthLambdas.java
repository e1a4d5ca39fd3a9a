/*
 * Holds two composable lambdas that the static initializer builds once. lambda_1 wraps
 * MobileNumberLabel as a three-argument composable that receives an inner text field, and lambda_2
 * wraps LoggedOutPreview. The getters return these shared instances, so every caller reuses one
 * lambda object per slot.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AuthLambdas {
    public static final AuthLambdas INSTANCE;

    public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda_1;

    public static Function2<Composer, Integer, Unit> lambda_2;

    static {
        AuthLambdas authLambdas = new AuthLambdas();
        INSTANCE = authLambdas;
        // Each instance gets its own fixed key and is created with tracked set to false.
        lambda_1 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(143324870, false, MobileNumberLabel.INSTANCE);
        lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(456022950, false, LoggedOutPreview.INSTANCE);
    }

    public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda_1$auth_ProdRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$auth_ProdRelease() {
        return lambda_2;
    }
}
