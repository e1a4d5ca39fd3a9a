/*
 * Renders the collected-cash input row as a restartable composable. It records which parameters
 * changed and skips its body when nothing relevant changed and the composer allows skipping.
 * Otherwise it draws a TextFieldView with the number keyboard, whose maximum length comes from the
 * price_maxLength integer resource. The text-change wrapper is remembered and rebuilt only when
 * onCollectPriceChange changes. A restart lambda is registered afterward so the runtime can rerun
 * the function with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.input.KeyboardType;

import app.galdeto.cashadjustment.R$integer;

import kotlin.Unit;

public final class CashAdjustmentComponents {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void CashAdjustmentCollectedCashValueRow(
        final LocaleProvider localeProvider,
        final Callback1<? super String, Unit> onCollectPriceChange,
        final Callback0<Unit> imeDoneAction,
        final Callback0<Unit> clearCashClick,
        final String collectedCashValue,
        Composer composer,
        final int changedValue
    ) {
        NullChecks.checkNotNullParameter(localeProvider, "localeProvider");
        NullChecks.checkNotNullParameter(onCollectPriceChange, "onCollectPriceChange");
        NullChecks.checkNotNullParameter(imeDoneAction, "imeDoneAction");
        NullChecks.checkNotNullParameter(clearCashClick, "clearCashClick");
        composer = composer.startRestartGroup(2036918754);
        // Each parameter has its own bit slice of changedValue, and each mask is the previous one
        // shifted left by three. When the caller left a slice at zero, the parameter is compared
        // through the composer and one of two flags is ORed into i. A slice that is already set is
        // kept as passed.
        int i = ((changedValue & 14) == 0 ? changedValue | (composer.changed(localeProvider) ? 4 : 2) : changedValue);
        if ((changedValue & 112) == 0) {
            i |= (composer.changedInstance(onCollectPriceChange) ? 32 : 16);
        }
        if ((changedValue & 896) == 0) {
            i |= (composer.changedInstance(imeDoneAction) ? 256 : 128);
        }
        if ((changedValue & 7168) == 0) {
            i |= (composer.changedInstance(clearCashClick) ? 2048 : 1024);
        }
        if ((57344 & changedValue) == 0) {
            i |= (composer.changed(collectedCashValue) ? 16384 : 8192);
        }
        // The body is skipped only when the masked flags equal this fixed pattern and the composer
        // reports skipping; in every other case it runs.
        if ((46811 & i) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2036918754, i, -1, "app.galdeto.cashadjustment.views.components.CashAdjustmentCollectedCashValueRow (CashAdjustmentCollectedCashValueRow.kt:10)");
            }
            // rememberedValue keeps one wrapper across recompositions. It is rebuilt when
            // onCollectPriceChange changed or when nothing is stored yet, which is the Empty
            // marker.
            composer.startReplaceableGroup(1157296644);
            final boolean b = composer.changed(onCollectPriceChange);
            Object rememberedValue = composer.rememberedValue();
            if (b || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards each text change to onCollectPriceChange.
                final class CollectPriceChangeLambda extends LambdaBase implements Callback1 {
                    public CollectPriceChangeLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(final Object o) {
                        this.invoke((String)o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(final String s) {
                        // The new text is null-checked before it is forwarded.
                        NullChecks.checkNotNullParameter(s, "it");
                        onCollectPriceChange.invoke(s);
                    }
                }
                rememberedValue = new CollectPriceChangeLambda();
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The changed-flags argument for TextFieldView is rebuilt from bits of i by shifts and
            // masks, plus the constant 0x30.
            TextFieldViewKt.TextFieldView_fP4p8qc(
                (Callback1) rememberedValue,
                KeyboardType.Companion.getNumber_PjHm6EE(),
                imeDoneAction,
                PrimitiveResources_androidKt.integerResource(R$integer.price_maxLength, composer, 0),
                localeProvider,
                clearCashClick,
                collectedCashValue,
                composer,
                0xE000 & i << 12 | (0x30 | (i & 0x380)) | (0x70000 & i << 6 | 0x380000 & i << 6),
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no lambda is registered.
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RestartLambda extends LambdaBase implements Callback2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(final Object o, final Object o2) {
                    this.invoke((Composer)o, ((Number)o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(final Composer composer, final int n) {
                    // Reruns the row with the captured arguments and the composer passed in.
                    // changedValue is passed with bit 0x1 set, after going through
                    // updateChangedFlags.
                    final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedValue | 0x1);
                    CashAdjustmentComponents.CashAdjustmentCollectedCashValueRow(localeProvider, onCollectPriceChange, imeDoneAction, clearCashClick, collectedCashValue, composer, updateChangedFlags);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
