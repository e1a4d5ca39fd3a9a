package app.core

/**
 * Builds the in-app call unit under the dashboard (DashboardModule binds it as "callBuilder").
 * Each build makes a new interactor, state and component.
 */
class CallBuilderImpl(parentDependency: CallParentDependency) : StabilizedBuilder<CallParentDependency>(parentDependency) {
    override fun build(): ComposeRouter<*, *> =
        CallComponents.factory().create(
            CallInteractor(),
            CallUiState(),
            parentDependency,
            AppComponentHolder.componentOrThrow,
            ActivityComponentRegistry.componentOrThrow,
        ).router()
}
