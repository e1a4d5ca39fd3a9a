package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SupportRouterBuilder extends StabilizedBuilder<SupportComponent3> {

    public static final int $stable = 0;

    public SupportRouterBuilder(SupportComponent3 parentDependency) {
        super(parentDependency);
        // The null check follows super() because the superclass call must come first.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public Router2<?, ?> build() {
        // Each build creates a new interactor and default UI state. The component lookups throw if
        // the app or activity component is not registered yet.
        return SupportComponent4.factory()
                .create(
                        new SupportInteractor(),
                        new SupportUiState(
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                null,
                                false,
                                0,
                                false,
                                false,
                                2047,
                                null
                        ),
                        getParentDependency(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow(),
                        ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
                        ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context())
                ).router();
        
    }

}
