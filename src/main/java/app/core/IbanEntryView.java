/*
 * Hosts the IBAN entry screen in Compose. View collects the presenter's IbanUiState as
 * lifecycle-aware state, creates the screen's callbacks and passes state and callbacks to
 * IbanScreen. Each callback is a small handler object built with this view and an integer, kept in
 * its own remembered slot and rebuilt only when the presenter instance changes. onAttach and
 * onDetach work as a pair: the first sets a gray status bar color and the second resets it.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import javax.inject.Provider;

@StabilityInferred(parameters = 0)
public final class IbanEntryView implements ComposeViewConstructor, IbanInteractor.View2 {
    public static final String IR = "IR";
    public static final int ibanMaxLength = 24;
    /**
     * Supplies the ui state flow collected in View. Its identity is also the key that decides
     * whether every remembered callback is rebuilt.
     */
    public final StatefulPresenter<IbanUiState, IbanState> presenter;
    /**
     * get is called on every onAttach and onDetach, and a null result skips the status bar change.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplier;
    /**
     * Only returned by getNavigatorContainer, and used nowhere else in this class.
     */
    public final NavigatorContainer navigator;
    public static final String emptyString = "";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * All three dependencies must be non-null; the checks throw before any field is assigned.
     */
    public IbanEntryView(StatefulPresenter<IbanUiState, IbanState> presenterHandler, NavigatorContainer navigatorContainer, Provider<WindowPreferencesApplier> windowPreferencesApplier) {
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(windowPreferencesApplier, "windowPreferencesApplier");
        this.presenter = presenterHandler;
        this.navigator = navigatorContainer;
        this.windowPreferencesApplier = windowPreferencesApplier;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer $composer, int $changed) {
        // The restart group lets Compose re-run just this View when state it read changes; it is
        // closed near the end of the method.
        Composer $composer2 = $composer.startRestartGroup(1310218549);
        StatefulPresenter<IbanUiState, IbanState> presenter = this.presenter;
        // Collection follows the lifecycle, so values are gathered only while the owner is at
        // least started. The null arguments together with mask 7 select the default owner, minimum
        // state and coroutine context.
        State uiState = FlowExtKt.collectAsStateWithLifecycle(presenter.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, null, $composer2, 8, 7);
        // Remember pattern: a new handler is built only when presenter is a different instance
        // from the last composition, or when the slot is empty on first composition. Otherwise the
        // stored one is reused, so IbanScreen gets identical callback instances across
        // recompositions.
        $composer2.startReplaceableGroup(670800806);
        boolean changed = $composer2.changed(presenter);
        Object remembered = $composer2.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            EventHandlerCallback eventHandlerCallback = new EventHandlerCallback(this, 0);
            $composer2.updateRememberedValue(eventHandlerCallback);
            remembered = eventHandlerCallback;
        }
        final Function1 onValueChange = (Function1) remembered;
        // Each following helper call closes the previous remember group, opens the next one and reports a presenter change
        boolean changed2 = ComposerOutlines.nextGroupChanged($composer2, 670807501, presenter);
        Object remembered2 = $composer2.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            // Unlike the other handlers, this one also captures the uiState holder itself rather
            // than its current value.
            UiEventAction uiEventAction = new UiEventAction(7, this, uiState);
            $composer2.updateRememberedValue(uiEventAction);
            remembered2 = uiEventAction;
        }
        final Function0 onContinueClick = (Function0) remembered2;
        boolean changed3 = ComposerOutlines.nextGroupChanged($composer2, 670824459, presenter);
        Object remembered3 = $composer2.rememberedValue();
        if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
            FunctionLambda functionLambda = new FunctionLambda(this, 2);
            $composer2.updateRememberedValue(functionLambda);
            remembered3 = functionLambda;
        }
        final Function2 onNationalCodeValueChange = (Function2) remembered3;
        boolean changed4 = ComposerOutlines.nextGroupChanged($composer2, 670836536, presenter);
        Object remembered4 = $composer2.rememberedValue();
        if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
            FunctionLambda functionLambda2 = new FunctionLambda(this, 3);
            $composer2.updateRememberedValue(functionLambda2);
            remembered4 = functionLambda2;
        }
        final Function2 onValueFocused = (Function2) remembered4;
        boolean changed5 = ComposerOutlines.nextGroupChanged($composer2, 670848425, presenter);
        Object remembered5 = $composer2.rememberedValue();
        if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
            EventHandlerCallback eventHandlerCallback2 = new EventHandlerCallback(this, 3);
            $composer2.updateRememberedValue(eventHandlerCallback2);
            remembered5 = eventHandlerCallback2;
        }
        final Function1 onLinkClick = (Function1) remembered5;
        boolean changed6 = ComposerOutlines.nextGroupChanged($composer2, 670854850, presenter);
        Object remembered6 = $composer2.rememberedValue();
        if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
            ActionLambda actionLambda = new ActionLambda(this, 0);
            $composer2.updateRememberedValue(actionLambda);
            remembered6 = actionLambda;
        }
        final Function0 onClearNationalCodeClick = (Function0) remembered6;
        boolean changed7 = ComposerOutlines.nextGroupChanged($composer2, 670860243, presenter);
        Object remembered7 = $composer2.rememberedValue();
        if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
            EventHandlerCallback eventHandlerCallback3 = new EventHandlerCallback(this, 1);
            $composer2.updateRememberedValue(eventHandlerCallback3);
            remembered7 = eventHandlerCallback3;
        }
        final Function1 onIbanValueChange = (Function1) remembered7;
        boolean changed8 = ComposerOutlines.nextGroupChanged($composer2, 670867143, presenter);
        Object remembered8 = $composer2.rememberedValue();
        if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
            ActionLambda actionLambda2 = new ActionLambda(this, 1);
            $composer2.updateRememberedValue(actionLambda2);
            remembered8 = actionLambda2;
        }
        final Function0 onClearIbanValueClick = (Function0) remembered8;
        boolean changed9 = ComposerOutlines.nextGroupChanged($composer2, 670872514, presenter);
        Object remembered9 = $composer2.rememberedValue();
        if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
            ActionLambda actionLambda3 = new ActionLambda(this, 2);
            $composer2.updateRememberedValue(actionLambda3);
            remembered9 = actionLambda3;
        }
        final Function0 onClearGlobalError = (Function0) remembered9;
        boolean changed10 = ComposerOutlines.nextGroupChanged($composer2, 670877566, presenter);
        Object remembered10 = $composer2.rememberedValue();
        if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
            ActionLambda actionLambda4 = new ActionLambda(this, 3);
            $composer2.updateRememberedValue(actionLambda4);
            remembered10 = actionLambda4;
        }
        final Function0 onContactSupportClick = (Function0) remembered10;
        boolean changed11 = ComposerOutlines.nextGroupChanged($composer2, 670884576, presenter);
        Object remembered11 = $composer2.rememberedValue();
        if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
            ActionLambda actionLambda5 = new ActionLambda(this, 4);
            $composer2.updateRememberedValue(actionLambda5);
            remembered11 = actionLambda5;
        }
        final Function0 onCallSupportClick = (Function0) remembered11;
        boolean changed12 = ComposerOutlines.nextGroupChanged($composer2, 670890070, presenter);
        Object remembered12 = $composer2.rememberedValue();
        if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
            FunctionLambda functionLambda3 = new FunctionLambda(this, 0);
            $composer2.updateRememberedValue(functionLambda3);
            remembered12 = functionLambda3;
        }
        final Function2 onSheetValueChange = (Function2) remembered12;
        boolean changed13 = ComposerOutlines.nextGroupChanged($composer2, 670903289, presenter);
        Object remembered13 = $composer2.rememberedValue();
        if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
            FunctionLambda functionLambda4 = new FunctionLambda(this, 1);
            $composer2.updateRememberedValue(functionLambda4);
            remembered13 = functionLambda4;
        }
        final Function2 onConfirmBottomSheetClick = (Function2) remembered13;
        boolean changed14 = ComposerOutlines.nextGroupChanged($composer2, 670916891, presenter);
        Object remembered14 = $composer2.rememberedValue();
        if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
            EventHandlerCallback eventHandlerCallback4 = new EventHandlerCallback(this, 2);
            $composer2.updateRememberedValue(eventHandlerCallback4);
            remembered14 = eventHandlerCallback4;
        }
        final Function1 onNationalCodeFocus = (Function1) remembered14;
        // Closes the last group opened through nextGroupChanged. Every start call in View must be
        // balanced by an end call, in order, for the composer's groups to line up.
        $composer2.endReplaceableGroup();
        // Reading the value during composition subscribes this restart group, so each new
        // IbanUiState emitted by the presenter recomposes View.
        IbanUiState ibanUiState = (IbanUiState) uiState.getValue();
        // Wraps onValueChange in a BooleanFunctionReference keyed on that callback. Because
        // onValueChange itself changes only with the presenter, the wrapper also stays the same
        // instance across recompositions. Its invoke casts the argument to Boolean, so IbanScreen
        // may call it only with Boolean values.
        $composer2.startReplaceableGroup(670925423);
        boolean changed15 = $composer2.changed(onValueChange);
        Object remembered15 = $composer2.rememberedValue();
        if (changed15 || remembered15 == Composer.Companion.getEmpty()) {
            remembered15 = new BooleanFunctionReference(1, onValueChange, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
            $composer2.updateRememberedValue(remembered15);
        }
        ReflectiveFunction valueChangeReference = (ReflectiveFunction) remembered15;
        $composer2.endReplaceableGroup();
        // Wraps onContinueClick the same way, using a UnitFunctionReference: calling it runs the
        // remembered action and returns Unit.
        $composer2.startReplaceableGroup(670926991);
        boolean changed16 = $composer2.changed(onContinueClick);
        Object remembered16 = $composer2.rememberedValue();
        if (changed16 || remembered16 == Composer.Companion.getEmpty()) {
            remembered16 = new UnitFunctionReference(0, onContinueClick, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
            $composer2.updateRememberedValue(remembered16);
        }
        ReflectiveFunction continueClickReference = (ReflectiveFunction) remembered16;
        $composer2.endReplaceableGroup();
        // Arguments are positional and do not follow the order the callbacks were built in. For
        // example, onIbanValueChange comes after onNationalCodeFocus, and the state is thirteenth.
        // Any change to IbanScreen's parameter list means rechecking each slot.
        IbanScreenKt.IbanScreen((Function1) valueChangeReference, (Function0) continueClickReference, onLinkClick, onNationalCodeValueChange, onValueFocused, onClearNationalCodeClick, onClearIbanValueClick, onClearGlobalError, onContactSupportClick, onNationalCodeFocus, onIbanValueChange, onCallSupportClick, ibanUiState, onSheetValueChange, onConfirmBottomSheetClick, $composer2, 0, 0);
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the registered lambda lets Compose call View again on this instance with the
        // same $changed flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableContentLambda(this, $changed, 22));
        }
    }

    /**
     * The view is itself a ComposeViewConstructor, so it returns itself.
     */
    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        return this;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigator;
    }

    /**
     * Sets the status bar to the Gray02 palette color, converted to an ARGB int. onDetach resets
     * it, so the two must be called in pairs or the color stays after the screen leaves.
     */
    @Override
    public void onAttach() {
        WindowPreferencesApplier windowPreferencesApplier = this.windowPreferencesApplier.get();
        if (windowPreferencesApplier != null) {
            windowPreferencesApplier.applyWindowPreferences(new StatusBarStyle.StatusBarColor(ColorKt.toArgb_8_81llA(GrayPalette.Companion.getGray02_0d7_KjU()), false, 2, null));
        }
    }

    @Override
    public void onDetach() {
        WindowPreferencesApplier windowPreferencesApplier = this.windowPreferencesApplier.get();
        if (windowPreferencesApplier != null) {
            // Resets the status bar color that onAttach set.
            windowPreferencesApplier.applyWindowPreferences(new StatusBarStyle.ResetStatusBarColor(false, 1, null));
        }
    }

    /**
     * Has no members; it exists only to back the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker is ignored. This public constructor lets the static
         * initializer create the instance by passing null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
