/*
 * Builds the support message router from a Dagger component, giving it a new interactor and an
 * empty UI state.
 */
package app.core

class SupportMessageBuilder(parentDependency: AppDependencies) :
    StabilizedBuilder<AppDependencies>(parentDependency) {

    /**
     * A call to build(flag) stores its argument here, so a later no-argument build() reuses that
     * value.
     */
    var useFallback: Boolean = false

    /**
     * A bare build() call resolves to this override rather than the defaulted overload.
     */
    override fun build(): ComposeRouter<*, *> = buildRouter()

    fun buildRouter(): ComposeRouter<*, *> {
        val interactor = SupportMessageInteractor(useFallback)
        return DaggerRouterComponent
            .factory()
            .create(interactor, SupportMessageUiState(), parentDependency, AppComponentHolder.componentOrThrow)
            .router()
    }

    fun build(useFallback: Boolean = false): ComposeRouter<*, *> {
        this.useFallback = useFallback
        return buildRouter()
    }
}
