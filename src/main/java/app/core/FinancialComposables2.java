/*
 * Holds two composable lambdas in static fields. Each is made by wrapping a singleton renderer in
 * composableLambdaInstance with its own key, and each getter returns its stored field.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FinancialComposables2 {

    public static final FinancialComposables2 INSTANCE = new FinancialComposables2();

    /**
     * The fields are static but not final, so a getter returns whatever was last assigned. The
     * initial values are built when the class is first loaded.
     */
    public static Function4<BoxScope, com.skydoves.landscapist.glide.GlideImageState.Failure, Composer, Integer, Unit> creditCardImageLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-675410869, false, CreditCardImageLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> qiCardTopUpLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-814130689, false, QiCardTopUpLambda.INSTANCE);

    public final Function4<BoxScope, com.skydoves.landscapist.glide.GlideImageState.Failure, Composer, Integer, Unit> getCreditCardImageLambda$financial_ProdRelease() {
        return creditCardImageLambda;
    }

    public final Function2<Composer, Integer, Unit> getQiCardTopUpLambda$financial_ProdRelease() {
        return qiCardTopUpLambda;
    }
}
