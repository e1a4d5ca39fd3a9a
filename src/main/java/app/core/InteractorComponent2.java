package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class InteractorComponent2 extends ComposeRouter<InteractorComponent2, PostCallFeedBackInteractor> {
    public static final int $stable = 0;

    public InteractorComponent2(ComponentBase<? super PostCallFeedBackInteractor, ?> componentBase, PostCallFeedBackInteractor postCallFeedBackInteractor, ComposableRegistry composableRegistry) {
        super(componentBase, postCallFeedBackInteractor, composableRegistry, kotlin.collections.CollectionsKt.emptyList());
        // Null checks follow super(), which Java requires first.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(postCallFeedBackInteractor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
