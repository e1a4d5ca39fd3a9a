/*
 * Renders TopUpIpgProviderComponent with a fixed provider description and a remembered callback,
 * and skips the body when the change flags equal 2 and the composer is skipping.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QiCardTopUpLambda implements Function2 {
    public static final QiCardTopUpLambda INSTANCE = new QiCardTopUpLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The provider is built anew on every composition that runs, unlike the callback,
            // which is stored with the composer and reused.
            IpgProvider ipgProvider = new IpgProvider("http://", false, 0, "Qi Card");
            composer.startReplaceableGroup(-1089646657);
            Object rememberedValue = composer.rememberedValue();
            // Composer.Empty marks a first pass, so EventHandler2 is created and saved only then;
            // without the store, each recomposition would pass a new callback.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EventHandler2(21);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            IpgProviderComponentsKt.TopUpIpgProviderComponent(null, ipgProvider, false, (Function0) rememberedValue, composer, 3456, 1);
            return;
        }
        composer.skipToGroupEnd();
    }
}
