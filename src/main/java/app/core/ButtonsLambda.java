/*
 * Compose restart callback that redraws one of two cash-out composables. It keeps every argument
 * of the first call so that a later recomposition can repeat that call. On each invoke it checks
 * that both click handlers are non-null. It then calls the composable chosen by variant with the
 * stored option and handlers, passing the stored change flags rebuilt for the restart. It always
 * returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restart callback for two cash-out composables. Variant 0 redraws CashOutSettingContent and any
 * other value redraws CashOutTypeList (the option buttons), both with the captured option and click handlers.
 */
public final class ButtonsLambda implements Function2 {
        /**
         * Only 0 selects the settings content; every other value, including negatives, falls to
         * the type list.
         */
        public final int variant;
        public final int option;
        public final Function0<Unit> onInstantCashOutClick;
        public final Function0<Unit> onDailyCashOutClick;
        /**
         * The caller's original change flags. On every restart they are ORed with 1 and then
         * passed through updateChangedFlags.
         */
        public final int changed;

        public ButtonsLambda(int option, Function0<Unit> onInstantCashOutClick, Function0<Unit> onDailyCashOutClick, int changed, int variant) {
            this.variant = variant;
            this.option = option;
            this.onInstantCashOutClick = onInstantCashOutClick;
            this.onDailyCashOutClick = onDailyCashOutClick;
            this.changed = changed;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object flagsArg) {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            switch (variant) {
                case 0: {
                    Function0<Unit> onInstantCashOutClick = this.onInstantCashOutClick;
                    // Throws before the composable runs if the captured handler is null, so the
                    // composable never receives a null callback.
                    Intrinsics.checkNotNullParameter(onInstantCashOutClick, "$onInstantCashOutClick");
                    Function0<Unit> onDailyCashOutClick = this.onDailyCashOutClick;
                    Intrinsics.checkNotNullParameter(onDailyCashOutClick, "$onDailyCashOutClick");
                    // The "| 1" sets bit 0 of the captured flags on each restart, and
                    // updateChangedFlags adjusts them before they become the composable's changed
                    // argument.
                    CashOutDialogs.CashOutSettingContent(option, onInstantCashOutClick, onDailyCashOutClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
                default: {
                    Function0<Unit> onInstantCashOutClick = this.onInstantCashOutClick;
                    Intrinsics.checkNotNullParameter(onInstantCashOutClick, "$onInstantCashOutClick");
                    Function0<Unit> onDailyCashOutClick = this.onDailyCashOutClick;
                    Intrinsics.checkNotNullParameter(onDailyCashOutClick, "$onDailyCashOutClick");
                    CashOutDialogs.CashOutTypeList(option, onInstantCashOutClick, onDailyCashOutClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
        }
    }
