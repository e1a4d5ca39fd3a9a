/*
 * Exposes the mobile-number label lambda as one shared composable lambda, created when the class
 * loads.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileNumberComposables {
    public static final MobileNumberComposables INSTANCE = new MobileNumberComposables();

    /**
     * Wrapping is done once, with a fixed key and tracking off, so every call to the getter
     * returns the same object.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-619204514, false, MobileNumberComposables$lambda$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$profile_ProdRelease() {
        return lambda_1;
    }
}
