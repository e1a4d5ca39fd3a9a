package app.core

/**
 * Builds the in-app call unit under the dashboard (DashboardModule binds it as "callBuilder").
 * Each build makes a new interactor, state and component.
 */
class CallBuilderImpl(parentDependency: CallDependencies2) : StabilizedBuilder<CallDependencies2>(parentDependency) {
    override fun build(): ComposeRouter<*, *> =
        CallComponent2.factory().create(
            CallInteractor(),
            CallUiState(),
            parentDependency,
            AppComponentHolder.componentOrThrow,
            ActivityComponentRegistry.componentOrThrow,
        ).router()
}
