package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the logged-in child of the root unit: the dashboard, from the root component
 * (DashboardDependencies) plus the config and report components. RootRouter attaches it in
 * "ROOT_COMPOSE_CHILD_CONTAINER".
 */
public final class RootRouterBuilder extends StabilizedBuilder<DashboardDependencies> {
    public RootRouterBuilder(DashboardDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Every call builds a new interactor, state and component. The holders throw when the
        // report component is not set yet.
        return DaggerDashboardComponent.factory().create(
                new DashboardInteractor(),
                new DashboardUIState(),
                getParentDependency(),
                ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context()),
                AppComponentHolder.INSTANCE.getComponentOrThrow()
        ).router();
    }
}
