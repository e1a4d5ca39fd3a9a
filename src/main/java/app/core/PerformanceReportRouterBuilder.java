/*
 * Builds the performance report ComposeRouter from a parent ProfileComponent. Each build call
 * creates a new Dagger component from a fresh interactor and UI state, the parent dependency, and
 * the activity and app components, then returns that component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the performance report router.
 */
@StabilityInferred(parameters = 1)
public final class PerformanceReportRouterBuilder extends StabilizedBuilder<ProfileComponent> {
    public static final int $stable = 0;

    /**
     * @param performanceReportParentDependency parentDependency
     */
    public PerformanceReportRouterBuilder(ProfileComponent performanceReportParentDependency) {
        super(performanceReportParentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildRouter();
    }

    public ComposeRouter<?, ?> buildRouter() {
        // The activity and app components are looked up each time build runs, not when the builder
        // is constructed.
        return DaggerPerformanceReportRouterComponent.factory()
                .create(
                        new PerformanceReportInteractor(),
                        new PerformanceReportUiState(),
                        getParentDependency(),
                        ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow())
                .router();
    }
}
