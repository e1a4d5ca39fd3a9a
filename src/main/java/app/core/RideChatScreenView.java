/*
 * Compose screen for the ride chat that serves as both its own view constructor and the
 * presenter's chat view. View collects the presenter's UI state as a lifecycle-aware State, builds
 * seven callbacks remembered per presenterHandler, and hands them with that State to
 * RideChatContent inside BalyTheme. The restart scope lets Compose rerun View with the same
 * arguments. onAttach and onDetach do nothing.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RideChatScreenView implements ComposeViewConstructor, RideChatPresenter.ChatView {
    public static final int $stable = 8;
    public final NavigatorContainer navigatorContainer;
    public final StatefulPresenter<RideChatState, RideChatEvent> presenterHandler;

    public RideChatScreenView(NavigatorContainer navigatorContainer, StatefulPresenter<RideChatState, RideChatEvent> presenterHandler) {
        // Both dependencies are required; a null argument fails here, at construction.
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // Returns itself, so whoever asks for the constructor renders this object's View.
        return this;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer composer, int i) {
        // Opens a restart group that endRestartGroup below must close; an early return between the
        // two would leave the composer unbalanced.
        Composer $composer = composer.startRestartGroup(1814410562);
        StatefulPresenter<RideChatState, RideChatEvent> presenterHandler = this.presenterHandler;
        // The flow is collected with lifecycle awareness and exposed as a State; the State object,
        // not its value, is what RideChatContent receives.
        State uiState$delegate = FlowExtKt.collectAsStateWithLifecycle(presenterHandler.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer, 8, 7);
        // Each callback sits in its own replaceable group using the remember pattern: it is
        // rebuilt only when presenterHandler changed or nothing is stored yet (the first
        // composition reads Empty), otherwise the stored object is reused and keeps its identity
        // across recompositions.
        $composer.startReplaceableGroup(886797606);
        boolean invalid$iv = $composer.changed(presenterHandler);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new RideChatInputAction(this);
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endReplaceableGroup();
        Function1 onMessageSelected = (Function1) it$iv;
        $composer.startReplaceableGroup(886804255);
        boolean invalid$iv2 = $composer.changed(presenterHandler);
        Object it$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            // The integer tells the five RideChatEventAction callbacks apart: 0 for call, 1 for
            // retry, 2 for disabled call, 3 for back and 4 for close, per the variables they fill.
            it$iv2 = new RideChatEventAction(this, 0);
            $composer.updateRememberedValue(it$iv2);
        }
        $composer.endReplaceableGroup();
        Function0 onCallClick = (Function0) it$iv2;
        $composer.startReplaceableGroup(886809728);
        boolean invalid$iv3 = $composer.changed(presenterHandler);
        Object it$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
            it$iv3 = new RideChatEventAction(this, 1);
            $composer.updateRememberedValue(it$iv3);
        }
        Function0 onRetryClick = (Function0) it$iv3;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(886815825);
        boolean invalid$iv4 = $composer.changed(presenterHandler);
        Object it$iv4 = $composer.rememberedValue();
        if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
            it$iv4 = new RideChatInputAction(this);
            $composer.updateRememberedValue(it$iv4);
        }
        Function2 onMessageAction = (Function2) it$iv4;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(886826585);
        boolean invalid$iv5 = $composer.changed(presenterHandler);
        Object it$iv5 = $composer.rememberedValue();
        if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
            it$iv5 = new RideChatEventAction(this, 2);
            $composer.updateRememberedValue(it$iv5);
        }
        $composer.endReplaceableGroup();
        Function0 onDisabledCallClick = (Function0) it$iv5;
        $composer.startReplaceableGroup(886831839);
        boolean invalid$iv6 = $composer.changed(presenterHandler);
        Object it$iv6 = $composer.rememberedValue();
        if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
            it$iv6 = new RideChatEventAction(this, 3);
            $composer.updateRememberedValue(it$iv6);
        }
        Function0 onBackClick = (Function0) it$iv6;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(886837741);
        boolean invalid$iv7 = $composer.changed(presenterHandler);
        Object it$iv7 = $composer.rememberedValue();
        if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
            it$iv7 = new RideChatEventAction(this, 4);
            $composer.updateRememberedValue(it$iv7);
        }
        Function0 onCloseClick = (Function0) it$iv7;
        $composer.endReplaceableGroup();
        // Wraps RideChatContent as a tracked composable lambda under a fixed key and passes it as
        // BalyTheme's content.
        BalyThemeKt.BalyTheme(false, true, (Function2) ComposableLambdaKt.composableLambda($composer, 351895315, true, new RideChatContent(onMessageSelected, onCallClick, onRetryClick, onMessageAction, onDisabledCallClick, onBackClick, onCloseClick, uiState$delegate)), $composer, 384, 3);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // A null scope means nothing here needs a restart; otherwise ReadReceiptUpdater is
        // registered with this and the same i so the group can be rerun.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ReadReceiptUpdater(this, i, 19));
        }
    }

    /**
     * Static accessor that RideChatContent uses to read the collected State's current value; the
     * cast assumes the flow emits RideChatState.
     */
    public static final RideChatState _access$View$lambda$0(State state) {
        return (RideChatState) state.getValue();
    }
}
