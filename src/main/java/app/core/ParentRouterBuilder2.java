package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ParentRouterBuilder2
    extends StabilizedBuilder<CallComponent> {

    public ParentRouterBuilder2(CallComponent callComponent) {
        Intrinsics.checkNotNullParameter(callComponent, "parentDependency");
        super(callComponent);
    }

    @Override
    public Router2 build() {
        // Both build methods return the same router from build_2.
        return build_2();
    }

    @Override
    public ComposeRouter<?, ?> build_2() {
        // Each build creates a fresh presenter and default state; only the parent dependency and
        // app component are shared.
        return RouterComponentFactory2.factory().create(new InCallPresenter(), new InCallState2(null, null, null, null, false, null, null, false, false, null, null, null, 4095, null), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }

    public static final int $stable = 0;
}
