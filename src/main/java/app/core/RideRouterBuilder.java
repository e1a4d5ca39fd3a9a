/*
 * Builds the router for this unit: each build call makes a new ChatFragment and a new chat
 * container component from the parent InRideComponent and the app component held by
 * AppComponentHolder.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RideRouterBuilder extends StabilizedBuilder<InRideComponent> {
    public static final int $stable = 0;

    public RideRouterBuilder(InRideComponent parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return ChatContainerComponents.factory().create(new ChatFragment(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
