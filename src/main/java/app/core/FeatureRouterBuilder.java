/*
 * Builds the notification center's compose router: the component factory receives a new
 * MessagesInteractor, a fresh MessageListState, the parent dependency and the app and activity
 * components, and router() is read from the result.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class FeatureRouterBuilder extends StabilizedBuilder<MenuDependencies> {
    public static final int $stable = 0;

    public FeatureRouterBuilder(MenuDependencies menuDependencies) {
        super(menuDependencies);
        // The null check can only follow super, which Java requires to come first.
        Intrinsics.checkNotNullParameter(menuDependencies, "parentDependency");
    }

    // Untyped entry point; delegates to the typed router build.
    @Override
    public ComposeRouter<?, ?> build() {
        return buildRouter();
    }

    public ComposeRouter<?, ?> buildRouter() {
        return NotificationCenterComponents.factory().create(new MessagesInteractor(), new MessageListState(0, null, null, false, false, null, 0), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
    }
}
