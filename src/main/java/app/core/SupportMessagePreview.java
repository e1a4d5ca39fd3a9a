/*
 * Composable preview body that renders SupportMessageScreen with a SupportMessageUiState(false,
 * false) and three remembered click callbacks. The boxed invoke unwraps the Integer and delegates
 * to the int overload, and SupportMessageLambdas wraps this object as lambda_1.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportMessagePreview implements Function2<Composer, Integer, Unit> {
    public static final SupportMessagePreview INSTANCE = new SupportMessagePreview();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Example: i = 2 gives i & 11 == 2, so when the composer permits skipping, the body is
        // skipped. Otherwise the screen is recomposed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        SupportMessageUiState supportMessageUiState = new SupportMessageUiState(false, false);
        // All three callbacks are remembered in one replaceable group with a fixed key. Each
        // callback is created only when the slot is empty and is reused on recomposition.
        composer.startReplaceableGroup(-2137433451);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new ClickHandler2(18);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // Later slots are read through ComposerGroups.nextRememberedValue under distinct keys.
        // Each slot holds a ClickHandler2 built with its own int argument (18, 19, 20), so the
        // three callbacks are separate objects.
        Object rememberedValue2 = ComposerGroups.nextRememberedValue(composer, -2137431467);
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ClickHandler2(19);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        Object rememberedValue3 = ComposerGroups.nextRememberedValue(composer, -2137432459);
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = new ClickHandler2(20);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 function03 = (Function0) rememberedValue3;
        composer.endReplaceableGroup();
        // The first argument is null, and the callbacks follow in the order they were remembered.
        SupportMessageComposables.SupportMessageScreen(null, supportMessageUiState, function0, function02, function03, composer, 28032, 1);
    }
}
