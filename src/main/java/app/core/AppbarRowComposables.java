/*
 * Keeps one shared composable lambda that is built once, when the class loads, from
 * AppbarRowContent.INSTANCE by composableLambdaInstance with tracking off, and returns it through
 * the module-suffixed getter.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class AppbarRowComposables {

    public static final AppbarRowComposables INSTANCE = new AppbarRowComposables();

    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1431787951, false, AppbarRowContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$auth_ProdRelease() {
        return lambda_1;
    }
}
