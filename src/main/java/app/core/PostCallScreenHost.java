/*
 * Hosts the post-call feedback screen: it returns itself as the ComposeViewConstructor, and its
 * View builds three callbacks bound to this host and passes them to
 * PostCallScreens.PostCallFeedBackScreen. Attach and detach do nothing; the navigator container
 * and presenter handler are fixed at construction and checked for null there.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PostCallScreenHost implements PostCallFeedBackInteractor.ScreenHost, ComposeViewConstructor {
    public static final int $stable = 8;

    public final NavigatorContainer navigatorContainer;
    public final PresenterHandler<PostCallFeedBackEvent, PostCallFeedBackState> presenterHandler;
    /**
     * Points at this instance so getComposeViewConstructor can return the host itself.
     */
    public final PostCallScreenHost self = this;

    public PostCallScreenHost(NavigatorContainer navigatorContainer,
                      PresenterHandler<PostCallFeedBackEvent, PostCallFeedBackState> presenterHandler) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        return self;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return navigatorContainer;
    }

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void View(Composer composer, int changedFlags) {
        // startRestartGroup must be balanced by the endRestartGroup at the end of View, and each
        // replaceable group below needs its own fixed key so its remembered slot stays matched
        // across recompositions.
        Composer restartedComposer = composer.startRestartGroup(-414726211);

        // each callback is remembered until the presenter handler changes
        restartedComposer.startReplaceableGroup(1305791311);
        boolean changed = restartedComposer.changed(this.presenterHandler);
        Object firstCallback = restartedComposer.rememberedValue();
        // A callback is rebuilt only when presenterHandler differs from the last composition or
        // nothing is stored yet, so otherwise recompositions pass the same object to the screen.
        if (changed || firstCallback == Composer.Companion.getEmpty()) {
            // The second constructor argument, 0, 1 or 2, is what tells the three callbacks apart.
            firstCallback = new PostCallScreenCallback(this, 0);
            restartedComposer.updateRememberedValue(firstCallback);
        }
        restartedComposer.endReplaceableGroup();

        restartedComposer.startReplaceableGroup(1305796876);
        boolean changed2 = restartedComposer.changed(this.presenterHandler);
        Object secondCallback = restartedComposer.rememberedValue();
        if (changed2 || secondCallback == Composer.Companion.getEmpty()) {
            secondCallback = new PostCallScreenCallback(this, 1);
            restartedComposer.updateRememberedValue(secondCallback);
        }
        restartedComposer.endReplaceableGroup();

        restartedComposer.startReplaceableGroup(1305802381);
        boolean changed3 = restartedComposer.changed(this.presenterHandler);
        Object thirdCallback = restartedComposer.rememberedValue();
        if (changed3 || thirdCallback == Composer.Companion.getEmpty()) {
            thirdCallback = new PostCallScreenCallback(this, 2);
            restartedComposer.updateRememberedValue(thirdCallback);
        }
        restartedComposer.endReplaceableGroup();
        // The callbacks fill the screen's three slots in the order of their index arguments 0, 1,
        // 2, and 0 is passed as the changed flags.
        PostCallScreens.PostCallFeedBackScreen((Function0) firstCallback, (Function0) secondCallback, (Function0) thirdCallback, restartedComposer, 0);
        ScopeUpdateScope endRestartGroup = restartedComposer.endRestartGroup();
        // When Compose hands back no scope, nothing is registered for later restarts.
        if (endRestartGroup == null) {
            return;
        }
        // Otherwise the scope gets a ReadReceiptUpdater built from this host, the incoming
        // changedFlags and the constant 12.
        endRestartGroup.updateScope(new ReadReceiptUpdater(this, changedFlags, 12));
    }
}
