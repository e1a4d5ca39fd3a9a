/*
 * Ties the post-call feedback router to its component, interactor and registry through
 * ComposeRouter. The fourth base argument is always an empty list, and the constructor adds
 * nothing beyond null checks of its three parameters.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PostCallFeedBackRouter extends ComposeRouter<PostCallFeedBackRouter, PostCallFeedBackInteractor> {
    public static final int $stable = 0;

    public PostCallFeedBackRouter(ComponentBase<? super PostCallFeedBackInteractor, ?> componentBase, PostCallFeedBackInteractor postCallFeedBackInteractor, ComposableRegistry composableRegistry) {
        super(componentBase, postCallFeedBackInteractor, composableRegistry, kotlin.collections.CollectionsKt.emptyList());
        // Null checks follow super(), which Java requires first.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(postCallFeedBackInteractor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
