package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RideRouterBuilder extends StabilizedBuilder<Qn> {
    public static final int $stable = 0;

    public RideRouterBuilder(Qn parentDependency) {
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each call creates a new component around a new ChatFragment, and the app component must
        // already be available.
        return RideChatComponent.factory().create(new ChatFragment(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
