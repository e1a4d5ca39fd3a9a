/*
 * Keeps static composable-lambda wrappers built from the `ApplyButtonContent` and
 * `EmptyComposable` singletons, each wrapper under a fixed key with tracking off. The two getters
 * hand those shared instances to callers, so each caller gets the same wrapper object.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class FinancialComposables5 {
    public static final FinancialComposables5 INSTANCE = new FinancialComposables5();

    /**
     * The cast through the raw type lets the wrapper returned by `composableLambdaInstance` be
     * stored under the typed three-argument signature.
     */
    public static TripleArgFunction<RowScope, Composer, Integer, Unit> applyButtonLambda = (TripleArgFunction<RowScope, Composer, Integer, Unit>) (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(-1534500668, false, ApplyButtonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(816006693, false, EmptyComposable.INSTANCE);

    public final TripleArgFunction<RowScope, Composer, Integer, Unit> getApplyButtonLambda$financial_ProdRelease() {
        return applyButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda$financial_ProdRelease() {
        return emptyLambda;
    }
}
