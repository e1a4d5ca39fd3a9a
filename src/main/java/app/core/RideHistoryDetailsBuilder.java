package app.core;

/**
 * Builds the ride details child of the ride history unit; the ride history component is its
 * parent and hands over the shared ride relay and actions. Each build is a fresh graph.
 */
public final class RideHistoryDetailsBuilder extends StabilizedBuilder<RideHistoryDependencies> {
    public RideHistoryDetailsBuilder(RideHistoryDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return ComponentFactories.factory().create(new RideHistoryDetailsComposables(), new RideDetailsUiState(), getParentDependency()).router();
    }
}
