/*
 * Compose view for the cash adjustment screen: it collects the presenter handler's UI state,
 * builds the screen's callbacks and renders CashAdjustmentScreen with them. Every callback turns a
 * user action into a PriceEvent sent to the same presenter handler, so the view only reads state
 * back and sends events. Each callback is remembered in its own replaceable group keyed on the
 * handler, so the lambdas survive recomposition and are rebuilt only when the handler instance
 * changes. The keyboard-related callbacks also hide the software keyboard before sending their
 * event.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class CashAdjustmentView implements CashAdjustmentInteractor.CashAdjustmentView, ComposeViewConstructor {
    public static final int $stable = 8;
    public final NavigatorContainer navigatorContainer;
    /**
     * This handler both supplies the state flow collected in View and receives the events from
     * every callback, which reach it through the enclosing instance.
     */
    public final StatefulPresenter<CashAdjustmentUiState, PriceEvent> presenterHandler;
    /**
     * Passed unchanged to CashAdjustmentScreen.
     */
    public final FormatLocaleProvider localeProvider;
    public CashAdjustmentView(
            NavigatorContainer navigatorContainer,
            StatefulPresenter<CashAdjustmentUiState, PriceEvent> presenterHandler,
            FormatLocaleProvider localeProvider
    ) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
        this.localeProvider = localeProvider;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1323159154);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1323159154,
                    changed,
                    -1,
                    "app.galdeto.cashadjustment.views.CashAdjustmentPresenter.View (CashAdjustmentPresenter.kt:25)"
            );
        }
        StatefulPresenter<CashAdjustmentUiState, PriceEvent> presenterHandler = this.presenterHandler;
        // Subscribes to the handler's state flow, so reading state.getValue() makes this
        // composable restart when a new state is emitted. The price callback also reads it at call
        // time, so its fallback uses the latest state rather than the state at remember time.
        final State state = SnapshotStateKt.collectAsState(
                presenterHandler.getUiState(),
                null,
                composer2,
                8,
                1
        );
        // This can be null when no keyboard controller is present in the composition. The keyboard
        // actions check for null before hiding.
        final SoftwareKeyboardController keyboardController = composer2.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        // Remember pattern: the stored callback is reused unless the handler changed or nothing is
        // stored yet, as on first composition. Each callback below repeats this pattern with the
        // same group key.
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged = composer2.changed(presenterHandler);
        Object priceChangeValue = composer2.rememberedValue();
        if (handlerChanged || priceChangeValue == Composer.Companion.getEmpty()) {
            // A local Function1 that captures state and the enclosing view. The composer keeps the
            // instance between recompositions.
            final class EndActionCallback extends Lambda implements Function1 {
                public EndActionCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((String) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Turns the text field input into a price and sends OnCollectPriceChange. Empty
                 * input sends 0.0 without any parsing.
                 */
                public final void invoke(String priceStr) {
                    Intrinsics.checkNotNullParameter(priceStr, "priceStr");
                    double price = 0.0;
                    if (priceStr.length() > 0) {
                        try {
                            // Digits are normalized first, then every non-digit character is
                            // dropped. For example, "12,500" becomes "12500" and parses to
                            // 12500.0.
                            CharSequence englishNumber = ArabicNumberConverterKt.convertToEnglishNumber(priceStr);
                            StringBuilder digits = new StringBuilder();
                            int length = englishNumber.length();
                            for (int index = 0; index < length; index++) {
                                char element = englishNumber.charAt(index);
                                if (Character.isDigit(element)) {
                                    digits.append(element);
                                }
                            }
                            String clearNumberWithoutSpace = digits.toString();
                            Intrinsics.checkNotNullExpressionValue(clearNumberWithoutSpace, "filterTo(StringBuilder(), predicate).toString()");
                            // Input with no digits, such as "abc", leaves an empty string here,
                            // and parseDouble throws NumberFormatException, which the catch below
                            // handles.
                            price = Double.parseDouble(clearNumberWithoutSpace);
                        } catch (Exception ignored) {
                            // Fall back to the cash value already held in the UI state
                            Double collectedCash = ((CashAdjustmentUiState) state.getValue())
                                    .getCashAdjustmentCollectedCashValue();
                            // If the state holds no collected cash either, the price stays 0.0.
                            if (collectedCash != null) {
                                price = collectedCash;
                            }
                        }
                    }
                    // The event is sent on every call, including the empty-input and fallback
                    // cases, so the presenter always gets a value.
                    CashAdjustmentView.this.presenterHandler.handleEvent(new PriceEvent.OnCollectPriceChange(price));
                }
            }
            priceChangeValue = new EndActionCallback();
            composer2.updateRememberedValue(priceChangeValue);
        }
        composer2.endReplaceableGroup();
        final Function1 onPriceChange = (Function1) priceChangeValue;
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged2 = composer2.changed(presenterHandler);
        Object backDismissValue = composer2.rememberedValue();
        if (handlerChanged2 || backDismissValue == Composer.Companion.getEmpty()) {
            // Hides the keyboard and sends PriceEvent.Success. It is passed to the screen as the
            // back-dismiss callback.
            backDismissValue = new KeyboardHideAction(keyboardController, this);
            composer2.updateRememberedValue(backDismissValue);
        }
        composer2.endReplaceableGroup();
        final Function0 onBackDismissCallback = (Function0) backDismissValue;
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged3 = composer2.changed(presenterHandler);
        Object dismissActionValue = composer2.rememberedValue();
        if (handlerChanged3 || dismissActionValue == Composer.Companion.getEmpty()) {
            // Hides the keyboard and sends PriceEvent.Error. It is passed to the screen as the
            // dismiss action.
            dismissActionValue = new KeyboardHideAndDismissAction(keyboardController, this);
            composer2.updateRememberedValue(dismissActionValue);
        }
        composer2.endReplaceableGroup();
        final Function0 onDismissAction = (Function0) dismissActionValue;
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged4 = composer2.changed(presenterHandler);
        Object clearValue = composer2.rememberedValue();
        if (handlerChanged4 || clearValue == Composer.Companion.getEmpty()) {
            final class LoadingActionCallback extends Lambda implements Function0 {
                public LoadingActionCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // Passed to the screen as the clear callback, so a clear is reported as
                    // PriceEvent.Loading.
                    CashAdjustmentView.this.presenterHandler.handleEvent(PriceEvent.Loading.INSTANCE);
                }
            }
            clearValue = new LoadingActionCallback();
            composer2.updateRememberedValue(clearValue);
        }
        composer2.endReplaceableGroup();
        final Function0 onClearCallback = (Function0) clearValue;
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged5 = composer2.changed(presenterHandler);
        Object closeValue = composer2.rememberedValue();
        if (handlerChanged5 || closeValue == Composer.Companion.getEmpty()) {
            final class DismissActionCallback extends Lambda implements Function0 {
                public DismissActionCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // Passed to the screen as onClose, so closing is reported as
                    // PriceEvent.Dismiss.
                    CashAdjustmentView.this.presenterHandler.handleEvent(PriceEvent.Dismiss.INSTANCE);
                }
            }
            closeValue = new DismissActionCallback();
            composer2.updateRememberedValue(closeValue);
        }
        composer2.endReplaceableGroup();
        final Function0 onClose = (Function0) closeValue;
        composer2.startReplaceableGroup(1157296644);
        boolean handlerChanged6 = composer2.changed(presenterHandler);
        Object canceledValue = composer2.rememberedValue();
        if (handlerChanged6 || canceledValue == Composer.Companion.getEmpty()) {
            final class IdleActionCallback extends Lambda implements Function0 {
                public IdleActionCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // Passed as the cancel callback, so cancelling is reported as PriceEvent.Idle.
                    CashAdjustmentView.this.presenterHandler.handleEvent(PriceEvent.Idle.INSTANCE);
                }
            }
            canceledValue = new IdleActionCallback();
            composer2.updateRememberedValue(canceledValue);
        }
        composer2.endReplaceableGroup();
        final Function0 onCashAdjustmentCanceled = (Function0) canceledValue;
        // The callbacks are positional. Five of them share the Function0 type, so swapping two
        // still compiles and silently sends the wrong events.
        CashAdjustmentScreenKt.CashAdjustmentScreen((CashAdjustmentUiState) state.getValue(), localeProvider, onPriceChange, onBackDismissCallback, onCashAdjustmentCanceled, onDismissAction, onClearCallback, onClose, composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart lambda so Compose can re-run View on its own when state it read
        // changes.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScopeUpdateLambda extends Lambda implements Function2 {
                public ScopeUpdateLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-enters View on this same instance with the original flags, with the low
                    // bit set through updateChangedFlags.
                    CashAdjustmentView.this.View(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ScopeUpdateLambda());
        }
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        return this;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return navigatorContainer;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }
}
