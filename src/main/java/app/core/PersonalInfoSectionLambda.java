/*
 * Renders EditPhoneNumberItem with a callback that is created once and then reused. When the
 * change flags equal 2 and the composer allows skipping, it skips to the group end instead.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalInfoSectionLambda implements Function2 {
    public static final PersonalInfoSectionLambda INSTANCE = new PersonalInfoSectionLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The replaceable group brackets the remember lookup. On the first pass
            // rememberedValue returns Composer.Empty, so a CallbackAction is built and stored;
            // later passes get that same instance.
            composer.startReplaceableGroup(1979423928);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackAction(29);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            EditPersonalInfoScreens.EditPhoneNumberItem((Function0) rememberedValue, composer, 6);
            return;
        }
        composer.skipToGroupEnd();
    }
}
