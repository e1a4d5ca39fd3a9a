/*
 * Compose view for choosing a payment method. View collects the presenter's UI state as
 * lifecycle-aware State and builds two remembered callbacks that turn UI actions into
 * PaymentMethodState events. It then passes the current state, the callbacks and the navigator
 * container to BankAccountScreen. Each new state emission recomposes View, and the presenter
 * receives both debit-card selection and back events. The class also serves as its own
 * ComposeViewConstructor.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.RecomposeScopeImplKt;

@StabilityInferred(parameters = 0)
public final class BankAccountView implements BankAccountsInteractor.BankAccountsView, ComposeViewConstructor {
    public static final String IBAN_CONTAINER = "IBAN_CONTAINER";
    public static final String DEBIT_CARD_CONTAINER = "DEBIT_CARD_CONTAINER";
    public final NavigatorContainer navigatorContainer;
    public final StatefulPresenter<BankAccountUiState, PaymentMethodState> presenterHandler;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BankAccountView(NavigatorContainer navigatorContainer, StatefulPresenter<BankAccountUiState, PaymentMethodState> presenterHandler) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer $composer, int $changed) {
        final Composer composer = $composer.startRestartGroup(-1590816297);
        final StatefulPresenter<BankAccountUiState, PaymentMethodState> statefulPresenter = this.presenterHandler;
        // Flow values become Compose State while the lifecycle is at least started, which is the
        // library default used here. Reading uiState.getValue() below ties this group to
        // recomposition on each new value.
        State uiState = FlowExtKt.collectAsStateWithLifecycle(statefulPresenter.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 8, 7);
        composer.startReplaceableGroup(1094545047);
        // Remembered callbacks are rebuilt whenever the presenter changes
        boolean presenterChanged = composer.changed(statefulPresenter);
        Object onEventValue = composer.rememberedValue();
        // On first composition the slot holds Composer.Empty, so the lambda is created then. Later
        // passes reuse it while the presenter stays the same.
        if (presenterChanged || onEventValue == Composer.Companion.getEmpty()) {
            // The lambda reads the presenterHandler field, which is the same object used as the
            // remember key. Calling onEvent(true) sends DebitCardSelected(true).
            onEventValue = (Function1<Boolean, Unit>) selected -> {
                presenterHandler.handleEvent(new PaymentMethodState.DebitCardSelected(selected));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEventValue);
        }
        Function1 onEvent = (Function1) onEventValue;
        composer.endReplaceableGroup();
        // This is a separate replaceable group, so each cached callback keeps its own stable slot.
        composer.startReplaceableGroup(1094551892);
        boolean presenterChangedForBack = composer.changed(statefulPresenter);
        Object onBackValue = composer.rememberedValue();
        if (presenterChangedForBack || onBackValue == Composer.Companion.getEmpty()) {
            onBackValue = (Function0<Unit>) () -> {
                presenterHandler.handleEvent(PaymentMethodState.NoPaymentState.INSTANCE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBackValue);
        }
        Function0 onBack = (Function0) onBackValue;
        composer.endReplaceableGroup();
        // The back callback comes before the selection callback in the argument order.
        BankAccountScreenKt2.BankAccountScreen((BankAccountUiState) uiState.getValue(), onBack, onEvent, getNavigatorContainer(), composer, 4096);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing here read changing state, so there is nothing to restart.
        // Otherwise recomposition reruns View with the caller's flags and the low bit set.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> {
                View(c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // Callers asking for the constructor get this same instance, so its View is the one
        // rendered.
        return this;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }
}
