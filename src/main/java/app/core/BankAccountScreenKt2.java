/*
 * Renders the bank account screen by wrapping BankAccountBody in BalyTheme inside a Compose
 * restart group. After null-checking its four arguments, it builds a composable lambda that
 * forwards the UI state, both callbacks and the navigator container to the body. It then registers
 * an update scope so Compose can re-run the whole function with the same arguments when
 * recomposition is needed.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountScreenKt2 {

    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    @Composable
    public static final void BankAccountScreen(
            BankAccountUiState uiState,
            Function0<Unit> onBackButtonClick,
            Function1<? super Boolean, Unit> isDebitCardSelected,
            NavigatorContainer navigatorContainer,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
        Intrinsics.checkNotNullParameter(isDebitCardSelected, "isDebitCardSelected");
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");

        // The restart group opened here must be closed by endRestartGroup below, so that the
        // recompose scope covers everything emitted in between.
        Composer restartComposer = composer.startRestartGroup(1459918383);
        BalyThemeKt.BalyTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -2019977152, true, new Function2() {
            @Override
            public Object invoke(Object arg1, Object arg2) {
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            }

            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            @Composable
            public final void invoke(Composer innerComposer, int innerChanged) {
                // When the masked changed flags equal 2 and the composer reports skipping, the
                // body has nothing to redraw, so it jumps to the group end instead of recomposing
                // BankAccountBody.
                if ((innerChanged & 0xB) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                NavigatorContainer navigatorContainer1 = navigatorContainer;
                // BankAccountBody takes its arguments in a different order than this function,
                // with the selection callback first and the back callback second.
                BankAccountScreenKt.BankAccountBody(isDebitCardSelected, onBackButtonClick, uiState, navigatorContainer1, innerComposer, 4096);
            }
        }), restartComposer, 384, 3);

        // endRestartGroup returns null when nothing in the group read state that can change. In
        // that case no re-invocation is registered; otherwise the lambda calls this function again
        // with the low bit of the caller's flags set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                BankAccountScreen(uiState, onBackButtonClick, isDebitCardSelected, navigatorContainer, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
