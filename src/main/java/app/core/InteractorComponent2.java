package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class InteractorComponent2 extends ComposeRouter<InteractorComponent2, PostCallFeedBackInteractor> {
    public static final int $stable = 0;

    public InteractorComponent2(ComponentBase<? super PostCallFeedBackInteractor, ?> componentBase, PostCallFeedBackInteractor postCallFeedBackInteractor, ComposableRegistry composableRegistry) {
        // Null checks run before the router base is built, so a missing argument fails naming
        // component, interactor or composableHolders.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(postCallFeedBackInteractor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
        super(componentBase, postCallFeedBackInteractor, composableRegistry, null, 8, null);
    }
}
