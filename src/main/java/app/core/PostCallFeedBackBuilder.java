/*
 * Builds the post-call feedback unit. build() makes a new interactor and an empty
 * PostCallFeedBackEvent state, combines them with this builder's CallDependencies and the app
 * component, and returns the router of the resulting component.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PostCallFeedBackBuilder extends StabilizedBuilder<CallDependencies> {
    public static final int $stable = 0;

    public PostCallFeedBackBuilder(CallDependencies dependency) {
        super(dependency);
        // The check runs only after super(...) has already received the value.
        Intrinsics.checkNotNullParameter(dependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        PostCallFeedBackComponent.Factory factory = PostCallFeedBackComponents.factory();
        PostCallFeedBackInteractor interactor = new PostCallFeedBackInteractor();
        CallDependencies parentDependency = getParentDependency();
        AppComponentHolder holder = AppComponentHolder.INSTANCE;
        // The app component is passed in the factory's ReportDependencies slot;
        // PostCallFeedBackComponents neither checks nor keeps that argument.
        return factory.create(interactor, new PostCallFeedBackEvent(), parentDependency, holder.getComponentOrThrow()).router();
    }
}
