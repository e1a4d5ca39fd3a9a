/*
 * Holds one shared composable lambda, which the static initializer builds once from
 * SupportMessagePreview under a fixed key with tracked set to false. The getter returns that same
 * instance on every call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportMessageLambdas {
    public static final SupportMessageLambdas INSTANCE;

    public static Function2<Composer, Integer, Unit> lambda_1;

    static {
        SupportMessageLambdas supportMessageLambdas = new SupportMessageLambdas();
        INSTANCE = supportMessageLambdas;
        lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(666778325, false, SupportMessagePreview.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getLambda_1$support_message_ProdRelease() {
        return lambda_1;
    }
}
