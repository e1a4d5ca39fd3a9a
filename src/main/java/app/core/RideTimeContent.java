/*
 * Renders the ride time and code block with fixed sample values: literal text, amounts 8.0 and
 * 9.0, an accepted status and a meta response built with true. Two click handlers are stored in
 * the composition so recompositions reuse them instead of allocating new ones. Both handlers are
 * then passed with the sample data to RideTimeAndCodeInformation. No trace events are emitted
 * here.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryMetaResponse;
import cab.snapp.driver.models.dataAccessLayer.entities.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RideTimeContent implements Function2 {
    public static final RideTimeContent INSTANCE = new RideTimeContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(Composer composer, int index) {
        // Skips when the flags masked with 0b1011 equal 2 and the composer is skipping; for
        // example, 2 skips but 3 draws.
        if ((index & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        RideHistoryMetaResponse response = new RideHistoryMetaResponse(true);
        Status status = Status.ACCEPTED;
        Double firstAmount = 8.0;
        Double secondAmount = 9.0;
        // The callbacks are remembered so they are created only once per composition.
        composer.startReplaceableGroup(-490912579);
        // Remembered slots are read by position, so the two remember steps must keep their order.
        // On first composition each slot returns the Empty marker, and a handler is created and
        // stored.
        Object rememberedAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedAction == companion.getEmpty()) {
            rememberedAction = new ClickHandler2(14);
            composer.updateRememberedValue(rememberedAction);
        }
        Function0 onAction = (Function0) rememberedAction;
        Object rememberedCallback = ComposerGroups.nextRememberedValue(composer, -490911107);
        if (rememberedCallback == companion.getEmpty()) {
            rememberedCallback = new ClickHandler2(29);
            composer.updateRememberedValue(rememberedCallback);
        }
        Function1 onCallback = (Function1) rememberedCallback;
        composer.endReplaceableGroup();
        // The two remembered handlers fill the action and callback parameters; the remaining
        // arguments are the fixed sample values and flags.
        RideInformationKtKt.RideTimeAndCodeInformation("humanReadableID", "createdAt", firstAmount, secondAmount, status, true, response, onAction, 0.0F, onCallback, composer, 920874422);
    }
}
