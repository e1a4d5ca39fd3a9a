package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class AppbarRowComposables {

    public static final AppbarRowComposables INSTANCE = new AppbarRowComposables();

    /**
     * Built once when the class loads. The numeric key must stay stable for this lambda, and false
     * marks it as not tracked.
     */
    public static TripleArgFunction<RowScope, Composer, Integer, Unit> lambda_1 = (TripleArgFunction<RowScope, Composer, Integer, Unit>) (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(1431787951, false, AppbarRowContent.INSTANCE);

    public final TripleArgFunction<RowScope, Composer, Integer, Unit> getLambda_1$auth_ProdRelease() {
        return lambda_1;
    }
}
