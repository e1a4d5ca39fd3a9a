package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the online unit the dashboard attaches when the driver goes online
 * (DashboardRouter.attachOnline): its router is the InRideRouter.
 */
@StabilityInferred(parameters = 1)
public final class OnlineBuilder extends StabilizedBuilder<OnlineDependencies> {
    public static final int $stable = 0;

    public OnlineBuilder(OnlineDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and initial state. The holders throw when the
        // report, network or config component is not set yet.
        return RideComponentFactory.factory().create(
                new OnlineInteractor(),
                new OnlineUiState(),
                getParentDependency(),
                AppComponentHolder.INSTANCE.getComponentOrThrow(),
                ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
                ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context())
        ).router();
    }
}
