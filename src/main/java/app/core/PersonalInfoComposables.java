/*
 * Keeps two composable lambdas in static fields, one wrapping the edit-screen renderer and one the
 * phone-number item renderer, each built by composableLambdaInstance with its own key. The getters
 * return those fields.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalInfoComposables {

    public static final PersonalInfoComposables INSTANCE = new PersonalInfoComposables();

    /**
     * Both fields are assigned at class load but are not final, so a later assignment changes what
     * the getters return.
     */
    public static Function2<Composer, Integer, Unit> editPersonalInfoScreenLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-337126080, false, EditPersonalInfoScreenLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> personalInfoSectionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(285957942, false, PersonalInfoSectionLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getEditPersonalInfoScreenLambda$profile_ProdRelease() {
        return editPersonalInfoScreenLambda;
    }

    public final Function2<Composer, Integer, Unit> getPersonalInfoSectionLambda$profile_ProdRelease() {
        return personalInfoSectionLambda;
    }
}
