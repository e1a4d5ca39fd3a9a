package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * Holds one shared empty composable lambda, created at class initialisation.
 */
public final class FinancialComposables {
    public static final FinancialComposables INSTANCE = new FinancialComposables();

    public static TwoArgFunction<Composer, Integer, Unit> emptyContentLambda = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(-1012195278, false, EmptyContent.INSTANCE);

    public final TwoArgFunction<Composer, Integer, Unit> getLambda_1$financial_ProdRelease() {
        return emptyContentLambda;
    }
}
