/*
 * Holds one composable lambda that wraps SearchIconComposable, built once when the class loads;
 * getSearchIconLambda returns that shared instance, so every caller gets the same lambda object.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SupportComposables3 {
    public static final SupportComposables3 INSTANCE = new SupportComposables3();
    public static Function2<Composer, Integer, Unit> searchIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(371478088, false, SearchIconComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSearchIconLambda() {
        return searchIconLambda;
    }
}
