/*
 * Compose view for the rating report screen. It renders RatingReportScreen inside BalyTheme from
 * the presenter's UI state flow and passes five callbacks, each a RatingReportEventDispatcher
 * built from this view and an index from 0 to 4. The state is collected with lifecycle awareness,
 * so updates pause while the owner is below the library's default active state. onAttach and
 * onDetach do nothing; all work happens in View, and the class returns itself as its
 * ComposeViewConstructor.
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

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;

@StabilityInferred(parameters = 0)
public final class RatingReportView implements RatingReportInteractor.RatingReportView, ComposeViewConstructor {
    public static final int $stable = 8;
    public final NavigatorContainer navigatorContainer;
    /**
     * Its identity keys all five remembered callbacks, so supplying a different handler recreates
     * every dispatcher on the next composition.
     */
    public final StatefulPresenter<RatingReportUIState, RideRatingState> presenterHandler;

    public RatingReportView(NavigatorContainer navigatorContainer, StatefulPresenter<RatingReportUIState, RideRatingState> presenterHandler) {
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
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // Returns this, because the class itself implements ComposeViewConstructor and supplies
        // View.
        return this;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer $composer, int $changed) {
        // The restart group opened here must be closed by endRestartGroup below before the
        // recompose block can be registered.
        Composer $composer2 = $composer.startRestartGroup(1225149012);
        // The content is wrapped with composableLambda so Compose can track it and skip it across
        // recompositions. It is then passed to BalyTheme along with two false flags.
        BalyThemeKt.BalyTheme(false, false, (Function2) ComposableLambdaKt.composableLambda($composer2, -237366235, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer composer, int flags) {
                // When flags & 0xb equals 2, no input changed, so the composer may skip the whole
                // body. For example, flags 2 skips, while flags 3 has the lowest bit set and
                // forces the body to run.
                if ((flags & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RatingReportView view = RatingReportView.this;
                    // Passing nulls lets the library defaults apply: the local lifecycle owner and
                    // its default minimum state. The screen recomposes whenever the flow emits
                    // while that state holds.
                    State state = FlowExtKt.collectAsStateWithLifecycle(view.presenterHandler.getUiState(), (LifecycleOwner) null,
                            (Lifecycle.State) null, (CoroutineContext) null, composer, 8, 7);
                    // Each callback is remembered and recreated only when the presenter handler changes.
                    StatefulPresenter handler1 = view.presenterHandler;
                    // Each replaceable group has its own key, which keeps the five remembered
                    // slots distinct from one another.
                    composer.startReplaceableGroup(-771211042);
                    boolean changed1 = composer.changed(handler1);
                    Object remembered1 = composer.rememberedValue();
                    // The Empty sentinel means nothing is stored yet, as on first composition, so
                    // a new dispatcher is created and stored. Otherwise the stored one is reused,
                    // which keeps callback identity stable for RatingReportScreen.
                    if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                        remembered1 = new RatingReportEventDispatcher(view, 0);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 firstCallback = (Function0) remembered1;
                    composer.endReplaceableGroup();
                    StatefulPresenter handler2 = view.presenterHandler;
                    composer.startReplaceableGroup(-771204241);
                    boolean changed2 = composer.changed(handler2);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new RatingReportEventDispatcher(view, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondCallback = (Function0) remembered2;
                    composer.endReplaceableGroup();
                    StatefulPresenter handler3 = view.presenterHandler;
                    composer.startReplaceableGroup(-771196951);
                    boolean changed3 = composer.changed(handler3);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new RatingReportEventDispatcher(view, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 thirdCallback = (Function0) remembered3;
                    composer.endReplaceableGroup();
                    StatefulPresenter handler4 = view.presenterHandler;
                    composer.startReplaceableGroup(-771189583);
                    boolean changed4 = composer.changed(handler4);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new RatingReportEventDispatcher(view, 3);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 fourthCallback = (Function0) remembered4;
                    composer.endReplaceableGroup();
                    StatefulPresenter handler5 = view.presenterHandler;
                    composer.startReplaceableGroup(-771181959);
                    boolean changed5 = composer.changed(handler5);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new RatingReportEventDispatcher(view, 4);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 fifthCallback = (Function0) remembered5;
                    composer.endReplaceableGroup();
                    // Argument order differs from creation order. The screen's five callback
                    // parameters receive dispatcher indices 0, 2, 1, 3 and 4 in turn.
                    RatingReportScreenKt.RatingReportScreen((RatingReportUIState) state.getValue(), firstCallback, thirdCallback,
                            secondCallback, fourthCallback, fifthCallback, composer, 8);
                }
            }
        }), $composer2, 384, 3);
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the scope is given a block that calls View again.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdateScope it = endRestartGroup;
            it.updateScope((c, i) -> {
                // ORs 1 into the captured $changed so the restarted call is forced to run. For
                // example, a $changed of 0 becomes 1 before updateChangedFlags.
                View(c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
