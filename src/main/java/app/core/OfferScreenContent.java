/*
 * Shows the offer screen with a default UI state, a remembered pager state and fixed no-op-style
 * handlers. Each handler is kept in the composition slot table: when the slot holds the Empty
 * sentinel, a new instance is created and stored, so recompositions reuse the same objects instead
 * of building new lambdas. All the slots are read in one fixed order, so the calls must keep that
 * order and the group starts and ends must stay paired.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferScreenContent implements Function2 {

    public static final OfferScreenContent INSTANCE = new OfferScreenContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // Masked flags equal to 2 mean nothing changed, so a skippable recomposition skips the
        // whole screen.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        composer.startReplaceableGroup(-2137300818);
        Object remembered1 = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Empty appears only when nothing was stored yet, typically the first composition; after
        // that the stored handler is returned.
        if (remembered1 == companion.getEmpty()) {
            remembered1 = new ClickHandler2(23);
            composer.updateRememberedValue(remembered1);
        }
        Function1 function1 = (Function1) remembered1;
        composer.endReplaceableGroup();
        // Every field takes its default.
        OfferUiState offerUIState = new OfferUiState();
        // Remembered by Compose, so the page position survives recomposition; it starts at page 0.
        com.google.accompanist.pager.PagerState carouselState = com.google.accompanist.pager.PagerStateKt.rememberPagerState(0, composer, 0, 1);
        composer.startReplaceableGroup(-2137296568);
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == companion.getEmpty()) {
            remembered2 = new ClickHandler2(24);
            composer.updateRememberedValue(remembered2);
        }
        Function1 function12 = (Function1) remembered2;
        Object remembered3 = ComposerGroups.nextRememberedValue(composer, -2137295160);
        if (remembered3 == companion.getEmpty()) {
            remembered3 = new ClickHandler2(25);
            composer.updateRememberedValue(remembered3);
        }
        Function1 function13 = (Function1) remembered3;
        Object remembered4 = ComposerGroups.nextRememberedValue(composer, -2137292980);
        if (remembered4 == companion.getEmpty()) {
            remembered4 = new EventHandler2(8);
            composer.updateRememberedValue(remembered4);
        }
        Function0 action1 = (Function0) remembered4;
        Object remembered5 = ComposerGroups.nextRememberedValue(composer, -2137291540);
        if (remembered5 == companion.getEmpty()) {
            remembered5 = new EventHandler2(9);
            composer.updateRememberedValue(remembered5);
        }
        Function0 action2 = (Function0) remembered5;
        Object remembered6 = ComposerGroups.nextRememberedValue(composer, -2137290484);
        if (remembered6 == companion.getEmpty()) {
            remembered6 = new ClickHandler2(26);
            composer.updateRememberedValue(remembered6);
        }
        Function1 function14 = (Function1) remembered6;
        Object remembered7 = ComposerGroups.nextRememberedValue(composer, -2137288756);
        if (remembered7 == companion.getEmpty()) {
            remembered7 = new EventHandler2(10);
            composer.updateRememberedValue(remembered7);
        }
        Function0 action3 = (Function0) remembered7;
        // Closes the group opened before the second handler; it must match that start or the slot
        // table gets out of step.
        composer.endReplaceableGroup();
        // The trailing true and the two int arguments are passed to the screen as constants.
        OfferScreenKtKt.OfferScreen(function1, offerUIState, carouselState, function12, function13, action1, action2, function14, action3, true, composer, 920349750, 0);
    }
}
