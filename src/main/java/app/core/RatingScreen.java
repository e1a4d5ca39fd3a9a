/*
 * Compose screen that renders rating UI from a presenter's state flow and wires six user callbacks
 * back through the screen itself. View collects the presenter's UI state in a lifecycle-aware way
 * and remembers one callback object per slot, keyed on the presenter. It then hands the state and
 * callbacks to RatingScreenContent inside the app theme. The screen is its own
 * ComposeViewConstructor, it returns the injected navigator container, and its attach and detach
 * hooks do nothing.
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
public final class RatingScreen implements RatingInteractor.RatingView, ComposeViewConstructor {
    public final NavigatorContainer navigatorContainer;
    public final StatefulPresenter<RatingUiState, UpdateReason> presenter;
    public static final int $stable = 8;

    /**
     * Both arguments are checked before any field is set, and a null throws at once.
     */
    public RatingScreen(NavigatorContainer navigatorContainer, StatefulPresenter<RatingUiState, UpdateReason> presenter) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenter, "presenterHandler");
        
        this.navigatorContainer = navigatorContainer;
        this.presenter = presenter;
    }

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void View(Composer composer, final int changed) {
        // The restart group opened here must be closed by endRestartGroup below, and every call in
        // between goes through composer2.
        final Composer composer2 = composer.startRestartGroup(-1323218072);
        StatefulPresenter<RatingUiState, UpdateReason> presenter = this.presenter;
        // uiState is passed on as the State object rather than its value, so the read happens
        // inside RatingScreenContent and a new emission recomposes that content.
        final State uiState = FlowExtKt.collectAsStateWithLifecycle(presenter.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 8, 7);

        // Each callback is remembered and recreated only when the presenter changes.
        composer2.startReplaceableGroup(241260627);
        // changed() stores presenter in this group's slot and reports whether it differs from the
        // last composition. Every group below repeats the check, so a new presenter rebuilds all
        // six callbacks.
        boolean invalid = composer2.changed(presenter);
        Object remembered = composer2.rememberedValue();
        // On first composition rememberedValue returns the Empty sentinel, so the callback is
        // created even though invalid is false.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new RatingValueCallback(this, 0);
            composer2.updateRememberedValue(remembered);
        }
        Function1 onRatingChanged = (Function1) remembered;
        // Each startReplaceableGroup must be closed before the next one opens; a missing end would
        // shift every later remembered slot.
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(241266900);
        invalid = composer2.changed(presenter);
        remembered = composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new RatingActionCallback(this, 0);
            composer2.updateRememberedValue(remembered);
        }
        Function0 onToastDismiss = (Function0) remembered;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(241272722);
        invalid = composer2.changed(presenter);
        remembered = composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionWrapper(this, 7);
            composer2.updateRememberedValue(remembered);
        }
        Function2 onReasonToggled = (Function2) remembered;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(241284062);
        invalid = composer2.changed(presenter);
        remembered = composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new RatingValueCallback(this, 1);
            composer2.updateRememberedValue(remembered);
        }
        Function1 onReasonSelected = (Function1) remembered;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(241293907);
        invalid = composer2.changed(presenter);
        remembered = composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new RatingActionCallback(this, 1);
            composer2.updateRememberedValue(remembered);
        }
        Function0 onSubmit = (Function0) remembered;
        composer2.endReplaceableGroup();

        composer2.startReplaceableGroup(241299518);
        invalid = composer2.changed(presenter);
        remembered = composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new RatingActionCallback(this, 2);
            composer2.updateRememberedValue(remembered);
        }
        Function0 onDismiss = (Function0) remembered;
        composer2.endReplaceableGroup();

        // RatingScreenContent takes the callbacks in its constructor order, which differs from the
        // order they are remembered above. Swapping two Function0 arguments would still compile
        // but wire the wrong action to a control.
        BalyThemeKt.BalyTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer2, 1043653111, true, new RatingScreenContent(onToastDismiss, onReasonToggled, onSubmit, onDismiss, onReasonSelected, onRatingChanged, uiState)), composer2, 384, 3);
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise updateScope lets the runtime rerun View by itself.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> {
                // changed | 1 sets the lowest bit of the change mask for the rerun.
                View(c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Both lifecycle hooks are empty; collecting the state is tied to composition in View, not to
     * these calls.
     */
    @Override
    public void onDetach() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // Returning this makes the screen its own view constructor, so it is rendered through View
        // above.
        return this;
    }
}
