/*
 * Renders the call type picker in Compose. It collects the presenter's UI state with lifecycle
 * awareness and passes it to CallTypePickerScreen with four callbacks. Each callback is remembered
 * across recompositions and rebuilt only when presenterHandler changes. The same object serves as
 * both the picker view and its ComposeViewConstructor. Attach and detach do nothing, so all
 * behaviour happens during composition.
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

@StabilityInferred(parameters = 0)
public final class CallTypePickerComposable
        implements CallTypePickerInteractor.CallTypePickerView, ComposeViewConstructor {

    public final NavigatorContainer navigatorContainer;

    public final PresenterHandler<CallTypePickerState, CallTypePickerAction> presenterHandler;

    /**
     * Refers to this instance, so getComposeViewConstructor hands back the view itself as its
     * constructor.
     */
    public final CallTypePickerComposable self = this;

    public static final int $stable = 8;

    public CallTypePickerComposable(final NavigatorContainer navigatorContainer, final PresenterHandler<CallTypePickerState, CallTypePickerAction> presenterHandler) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        return this.self;
    }

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void View(final Composer $composer, final int $changed) {
        // Opens a restart group so Compose can re-run just this function later. It is closed at
        // endRestartGroup, where the restart lambda is registered.
        Composer $composer2 = $composer.startRestartGroup(-1434935456);
        final PresenterHandler<CallTypePickerState, CallTypePickerAction> presenterHandler = this.presenterHandler;
        // The null arguments take the library's default lifecycle owner and minimum state. Reading
        // uiState.getValue below subscribes this scope, so each new state triggers recomposition.
        final State uiState = FlowExtKt.collectAsStateWithLifecycle(presenterHandler.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, null, $composer2, 8, 7);
        $composer2.startReplaceableGroup(1042950797);
        final boolean changed1 = $composer2.changed(presenterHandler);
        Object onFinalTypeConfirmed = $composer2.rememberedValue();
        // The cached callback is reused unless presenterHandler changed or nothing was remembered
        // yet. This keeps the lambda instance stable, so CallTypePickerScreen can skip recomposing
        // when nothing else changed.
        if (changed1 || onFinalTypeConfirmed == Composer.Companion.getEmpty()) {
            // The integer chooses which of the four actions this CallTypePickerCallbackLambda
            // performs. Each remembered slot here uses a distinct value, 0 to 3.
            onFinalTypeConfirmed = new CallTypePickerCallbackLambda(this, 0);
            $composer2.updateRememberedValue(onFinalTypeConfirmed);
        }
        final Function0 onFinalTypeConfirmed2 = (Function0) onFinalTypeConfirmed;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1042956498);
        final boolean changed2 = $composer2.changed(presenterHandler);
        Object onCallTypeSelected = $composer2.rememberedValue();
        if (changed2 || onCallTypeSelected == Composer.Companion.getEmpty()) {
            onCallTypeSelected = new CallTypePickerCallbackLambda(this, 1);
            $composer2.updateRememberedValue(onCallTypeSelected);
        }
        final Function0 onCallTypeSelected2 = (Function0) onCallTypeSelected;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1042962321);
        final boolean changed3 = $composer2.changed(presenterHandler);
        Object onHoldLoadConfirmed = $composer2.rememberedValue();
        if (changed3 || onHoldLoadConfirmed == Composer.Companion.getEmpty()) {
            onHoldLoadConfirmed = new CallTypePickerCallbackLambda(this, 2);
            $composer2.updateRememberedValue(onHoldLoadConfirmed);
        }
        final Function0 onHoldLoadConfirmed2 = (Function0) onHoldLoadConfirmed;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(1042968146);
        final boolean changed4 = $composer2.changed(presenterHandler);
        Object onBackPressed = $composer2.rememberedValue();
        if (changed4 || onBackPressed == Composer.Companion.getEmpty()) {
            onBackPressed = new CallTypePickerCallbackLambda(this, 3);
            $composer2.updateRememberedValue(onBackPressed);
        }
        final Function0 onBackPressed2 = (Function0) onBackPressed;
        $composer2.endReplaceableGroup();
        CallTypePickerKt.CallTypePickerScreen((CallTypePickerState) uiState.getValue(), onFinalTypeConfirmed2, onCallTypeSelected2, onHoldLoadConfirmed2, onBackPressed2, $composer2, 0);
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the registered lambda calls View again with the same $changed on
        // recomposition.
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableContentLambda(this, $changed, 5));
        }
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }
}
