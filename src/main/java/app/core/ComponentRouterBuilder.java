/*
 * Builder that creates the in-app web view's router, taking its parent dependency through the
 * StabilizedBuilder superclass.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ComponentRouterBuilder extends StabilizedBuilder<InAppWebViewParentDependency> {
    public static final int $stable = 0;

    public ComponentRouterBuilder(InAppWebViewParentDependency parentDependency2) {
        super(parentDependency2);
        Intrinsics.checkNotNullParameter(parentDependency2, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build makes a fresh interactor and an initial UI state of empty strings and false
        // flags. It takes the app component from AppComponentHolder.getComponentOrThrow.
        return RouterComponentFactory.factory().create(new InAppWebViewInteractor(), new InAppWebViewUIState("", "", false, false, ""), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
