/*
 * Keeps two composable lambdas for the signup confirmation flow. Each is built once when the class
 * loads by wrapping a singleton Function2 body: one for the confirm button label and one for the
 * confirm screen content. The getters return those shared static instances and never create new
 * ones.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthComposables {
    public static final AuthComposables INSTANCE = new AuthComposables();

    public static Function2<Composer, Integer, Unit> confirmButtonTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(970546280, false, ConfirmButtonText.INSTANCE);
    public static Function2<Composer, Integer, Unit> signupConfirmContentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(323115058, false, SignupConfirmContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getConfirmButtonTextLambda$auth_ProdRelease() {
        return confirmButtonTextLambda;
    }

    public final Function2<Composer, Integer, Unit> getSignupConfirmContentLambda$auth_ProdRelease() {
        return signupConfirmContentLambda;
    }
}
