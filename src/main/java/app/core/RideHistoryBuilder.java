package app.core;

/**
 * Builds the ride history unit for the dashboard's menu; each build is a fresh graph. The network,
 * activity and config graphs are looked up the same way SupportHomeRouterBuilder does.
 */
public final class RideHistoryBuilder extends StabilizedBuilder<RideHistoryParentDependency> {
    public RideHistoryBuilder(RideHistoryParentDependency parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return RideHistoryComponentFactories.factory().create(
                new RideHistoryInteractor(),
                new RideHistoryUiState(),
                getParentDependency(),
                AppComponentHolder.INSTANCE.getComponentOrThrow(),
                ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
                ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context())).router();
    }
}
