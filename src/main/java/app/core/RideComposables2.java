/*
 * Holds two shared Compose lambdas, one for the button row and one for the text, each built once
 * when the class loads and returned by its getter. Callers reuse these instances on every
 * composition.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class RideComposables2 {
    public static final RideComposables2 INSTANCE = new RideComposables2();
    /**
     * Both lambdas are created untracked (false), and the casts adapt the library's return type to
     * the declared function types.
     */
    public static TripleArgFunction<RowScope, Composer, Integer, Unit> buttonRowLambda = (TripleArgFunction) ComposableLambdaKt.composableLambdaInstance(537141960, false, ButtonRowLambda.INSTANCE);
    public static kotlin.jvm.functions.Function4<String, Integer, Composer, Integer, Unit> textLambda = (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1442510881, false, TextLambda.INSTANCE);

    public final TripleArgFunction<RowScope, Composer, Integer, Unit> getButtonRowLambda() {
        return buttonRowLambda;
    }

    public final kotlin.jvm.functions.Function4<String, Integer, Composer, Integer, Unit> getTextLambda() {
        return textLambda;
    }
}
