/*
 * Keeps one shared no-argument composable lambda. It is created once, when the class loads, from
 * SpacerHeightContent.INSTANCE with tracking off, and it is exposed by the module-suffixed getter.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SpacerComposables5 {

    public static final SpacerComposables5 INSTANCE = new SpacerComposables5();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-202886066, false, SpacerHeightContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$shift_ProdRelease() {
        return lambda_1;
    }
}
