/*
 * Composable preview body that renders LoggedOutScreen with a fixed Arabic locale for region IQ
 * and two remembered click callbacks. The boxed invoke unwraps the Integer and delegates to the
 * int overload, and AuthLambdas wraps this object as lambda_2.
 */
package app.core;

import cab.snapp.driver.auth.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoggedOutPreview implements Function2<Composer, Integer, Unit> {
    public static final LoggedOutPreview INSTANCE = new LoggedOutPreview();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2, i & 11 is 2, so when the composer allows skipping, the body is skipped and
        // the earlier output is kept. Any other flag value recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        AppLocale appLocale = new AppLocale("ar", "IQ", true, R.string.arabic_language, null);
        // Both callbacks are remembered inside one replaceable group, so the empty sentinel is
        // seen only on first composition and the same ClickHandler2 objects survive recomposition.
        composer.startReplaceableGroup(141889506);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new ClickHandler2(1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // The second callback is read through ComposerGroups.nextRememberedValue under its own key
        // and follows the same empty-check pattern as the first.
        Object rememberedValue2 = ComposerGroups.nextRememberedValue(composer, 141890722);
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ClickHandler2(2);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function02 = (Function0) rememberedValue2;
        composer.endReplaceableGroup();
        // The callbacks are passed in the order they were remembered, with ClickHandler2(1) before
        // ClickHandler2(2).
        LoggedOutScreenKtKt.LoggedOutScreen(appLocale, false, function0, function02, true, composer, 28088);
    }
}
