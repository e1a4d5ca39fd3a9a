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

/**
 * Compose stability metadata. $stable and the annotation go together, so change both or neither.
 */
@StabilityInferred(parameters = 0)
public final class RatingReportView implements RatingReportContract.View, ComposeViewConstructor {
    public static final int $stable = 8;
    public final NavigatorContainer navigatorContainer;
    public final PresenterHandler<RatingReportUIState, RideRatingState> presenterHandler;

    public RatingReportView(NavigatorContainer navigatorContainer, PresenterHandler<RatingReportUIState, RideRatingState> presenterHandler) {
        // Either argument being null throws here, before any field is set.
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
        return this;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer $composer, int $changed) {
        // Restart group keys must stay the same across recompositions, or Compose cannot match
        // this call to its earlier state.
        Composer $composer2 = $composer.startRestartGroup(1225149012);
        BalyThemeKt.BalyTheme(false, (TwoArgFunction) ComposableLambdaKt.composableLambda($composer2, -237366235, true, new TwoArgFunction() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer composer, int flags) {
                // Under the Compose flag convention, this skips the body when the parameters are
                // unchanged and the composer allows skipping.
                if ((flags & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RatingReportView view = RatingReportView.this;
                    // The flow is collected only while the lifecycle is active. Default mask 7
                    // (binary 111) makes the three null arguments take their defaults, and 8 is
                    // the changed flag passed on.
                    State state = FlowExtKt.collectAsStateWithLifecycle(view.presenterHandler.getUiState(), (LifecycleOwner) null,
                            (Lifecycle.State) null, (CollectContext) null, composer, 8, 7);
                    // Each callback is remembered and recreated only when the presenter handler changes.
                    PresenterHandler handler1 = view.presenterHandler;
                    // Each replaceable group has its own fixed key. Reusing or reordering the keys
                    // would mix up the remembered callbacks.
                    composer.startReplaceableGroup(-771211042);
                    boolean changed1 = composer.changed(handler1);
                    Object remembered1 = composer.rememberedValue();
                    // The empty marker means nothing is remembered yet, which is true on the first
                    // composition.
                    if (changed1 || remembered1 == Composer.Companion_2.getEmpty()) {
                        remembered1 = new RatingReportCallback(view, 0);
                        composer.updateRememberedValue(remembered1);
                    }
                    NoArgFunction firstCallback = (NoArgFunction) remembered1;
                    composer.endReplaceableGroup();
                    PresenterHandler handler2 = view.presenterHandler;
                    composer.startReplaceableGroup(-771204241);
                    boolean changed2 = composer.changed(handler2);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion_2.getEmpty()) {
                        remembered2 = new RatingReportCallback(view, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    NoArgFunction secondCallback = (NoArgFunction) remembered2;
                    composer.endReplaceableGroup();
                    PresenterHandler handler3 = view.presenterHandler;
                    composer.startReplaceableGroup(-771196951);
                    boolean changed3 = composer.changed(handler3);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion_2.getEmpty()) {
                        remembered3 = new RatingReportCallback(view, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    NoArgFunction thirdCallback = (NoArgFunction) remembered3;
                    composer.endReplaceableGroup();
                    PresenterHandler handler4 = view.presenterHandler;
                    composer.startReplaceableGroup(-771189583);
                    boolean changed4 = composer.changed(handler4);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion_2.getEmpty()) {
                        remembered4 = new RatingReportCallback(view, 3);
                        composer.updateRememberedValue(remembered4);
                    }
                    NoArgFunction fourthCallback = (NoArgFunction) remembered4;
                    composer.endReplaceableGroup();
                    PresenterHandler handler5 = view.presenterHandler;
                    composer.startReplaceableGroup(-771181959);
                    boolean changed5 = composer.changed(handler5);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion_2.getEmpty()) {
                        remembered5 = new RatingReportCallback(view, 4);
                        composer.updateRememberedValue(remembered5);
                    }
                    NoArgFunction fifthCallback = (NoArgFunction) remembered5;
                    composer.endReplaceableGroup();
                    // The callbacks are passed by position in kind order 0, 2, 1, 3, 4.
                    // RatingReportScreen's parameter order decides which action each one triggers.
                    RatingReportScreenKt.RatingReportScreen((RatingReportUIState) state.getValue(), firstCallback, thirdCallback,
                            secondCallback, fourthCallback, fifthCallback, composer, 8);
                }
            }
        }), $composer2, 48, 1);
        // endRestartGroup returns null when nothing read here can invalidate the scope, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdateScope it = endRestartGroup;
            it.updateScope(new ComposeRestartLambda(this, $changed, 17));
        }
    }
}
