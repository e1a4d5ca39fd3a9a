package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class OfferScreenContent implements Function22 {

    public static final OfferScreenContent INSTANCE = new OfferScreenContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // Skips only when no change bit forces recomposition and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each callback is remembered inside its own keyed group, so its slot stays stable across
        // recompositions.
        composer.startReplaceableGroup(-2137300818);
        Object remembered1 = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        // Empty means first composition: the lambda is created once and stored, and later passes
        // reuse it.
        if (remembered1 == companion.getEmpty()) {
            remembered1 = new IndexedLambda(23);
            composer.updateRememberedValue(remembered1);
        }
        Function1 function1 = (Function1) remembered1;
        composer.endReplaceableGroup();
        // Every field takes its default: 268435455 is 2^28 - 1, which flags all 28 leading
        // arguments as defaulted.
        OfferUiState offerUIState = new OfferUiState(null, null, null, false, false, false, false, null, null, false, false, false, null, false, false, null, false, null, 0, false, 0, 0, false, false, false, 0, false, false, 268435455, null);
        // Default mask 1 marks the first argument as defaulted, so the pager's own initial page
        // applies.
        CarouselState carouselState = PagerStateHelper.rememberPagerState(0, composer, 0, 1);
        composer.startReplaceableGroup(-2137296568);
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == companion.getEmpty()) {
            remembered2 = new IndexedLambda(24);
            composer.updateRememberedValue(remembered2);
        }
        Function1 function12 = (Function1) remembered2;
        Object remembered3 = ComposerGroups.nextGroup(composer, -2137295160);
        if (remembered3 == companion.getEmpty()) {
            remembered3 = new IndexedLambda(25);
            composer.updateRememberedValue(remembered3);
        }
        Function1 function13 = (Function1) remembered3;
        Object remembered4 = ComposerGroups.nextGroup(composer, -2137292980);
        if (remembered4 == companion.getEmpty()) {
            remembered4 = new EventHandler2(8);
            composer.updateRememberedValue(remembered4);
        }
        ZeroArgFunction action1 = (ZeroArgFunction) remembered4;
        Object remembered5 = ComposerGroups.nextGroup(composer, -2137291540);
        if (remembered5 == companion.getEmpty()) {
            remembered5 = new EventHandler2(9);
            composer.updateRememberedValue(remembered5);
        }
        ZeroArgFunction action2 = (ZeroArgFunction) remembered5;
        Object remembered6 = ComposerGroups.nextGroup(composer, -2137290484);
        if (remembered6 == companion.getEmpty()) {
            remembered6 = new IndexedLambda(26);
            composer.updateRememberedValue(remembered6);
        }
        Function1 function14 = (Function1) remembered6;
        Object remembered7 = ComposerGroups.nextGroup(composer, -2137288756);
        if (remembered7 == companion.getEmpty()) {
            remembered7 = new EventHandler2(10);
            composer.updateRememberedValue(remembered7);
        }
        ZeroArgFunction action3 = (ZeroArgFunction) remembered7;
        // Ends the group started before the second callback; group start and end calls must pair
        // up.
        composer.endReplaceableGroup();
        // The same remembered callbacks are passed on every recomposition, so the screen does not
        // see them as changed.
        OfferScreenKt.OfferScreen(function1, offerUIState, carouselState, function12, function13, action1, action2, function14, action3, true, composer, 920349750, 0);
    }
}
