/*
 * Post-ride unit that renders the ride screen with Jetpack Compose from a navigator container and
 * a stateful presenter, both null-checked at construction. It acts both as the PostRideUnitBuilder
 * and as its own ComposeViewConstructor, so getComposeViewConstructor returns this object and View
 * draws PostRideScreenKtKt.RideScreen with the two stored values. Its attach and detach hooks do
 * nothing.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NavigatorContainerView implements PostRideInteractor.PostRideUnitBuilder, ComposeViewConstructor {
    public static final Companion Companion = new Companion(null);
    public static final String COMPOSE_POST_RIDE_CONTAINER = "POST_RIDE_CONTAINER";
    public static final String COMPOSE_RIDE_RATING_CONTAINER = "RIDE_RATING_CONTAINER";
    public static final int $stable = 8;

    public final NavigatorContainer navigatorContainer;
    public final StatefulPresenter<PostRideUiState, PostRideUiEvent> presenterHandler;

    public NavigatorContainerView(
            final NavigatorContainer navigatorContainer,
            final StatefulPresenter<PostRideUiState, PostRideUiEvent> presenterHandler
    ) {
        Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @Override
    public void View(Composer $composer, int $changed) {
        // The fixed group key lets Compose find and restart just this View call when its inputs
        // change; it must stay the same across recompositions.
        $composer = $composer.startRestartGroup(-1620729482);
        PostRideScreenKtKt.RideScreen(getNavigatorContainer(), presenterHandler, $composer, 72);
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        // When Compose recomposes this scope, it calls View again with the same composer arguments
        // and $changed ORed with 1.
        if ($this$endRestartGroup != null) $this$endRestartGroup.updateScope((c, i) -> {
            View(c, $changed | 1);
            return kotlin.Unit.INSTANCE;
        });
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
    public ComposeViewConstructor getComposeViewConstructor() {
        return this;
    }

    /**
     * Holds no state; the constructor taking a DefaultConstructorMarker exists so the static
     * Companion field can be built with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
