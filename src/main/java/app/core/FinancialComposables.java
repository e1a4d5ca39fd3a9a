/*
 * Holds one shared composable wrapper around EmptyContent, created when the class loads and handed
 * out by its single getter.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class FinancialComposables {
    public static final FinancialComposables INSTANCE = new FinancialComposables();

    /**
     * Built once at class load; the getter returns this same field, so callers share the wrapper.
     */
    public static Function2<Composer, Integer, Unit> emptyContentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1012195278, false, EmptyContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$financial_ProdRelease() {
        return emptyContentLambda;
    }
}
