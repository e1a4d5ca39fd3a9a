package app.core

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportSubcategoryModule {

    @Module
    companion object {

        /**
         * Both the screen's content container and the router take a ComposableRegistry from this
         * binding.
         */
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = DefaultComposableRegistry()

        /**
         * The applier is taken as a Provider, so the router that supplies it is built only when
         * the screen calls get(), not when the view is created.
         */
        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            supportSubcategoryInteractor: SupportSubcategoryInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportSubcategoryInteractor.SupportSubcategoryView {
            return SupportSubcategoryScreen(
                contentContainer = AnimatedComposableContainer(composableHolders),
                handler = supportSubcategoryInteractor.state.presenterHandler,
                windowPreferencesApplier = windowPreferencesApplier,
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: TicketComponent,
            interactor: SupportSubcategoryInteractor,
            composableHolders: ComposableRegistry,
        ): SupportSubcategoryRouter {
            return SupportSubcategoryRouter(
                ticketComponent = component,
                navigator = interactor,
                registry = composableHolders,
                routerComponent = ComponentAdapter(component),
            )
        }

        @Provides
        @JvmStatic
        fun windowPreferencesApplier(supportSubcategoryRouter: SupportSubcategoryRouter): WindowPreferencesApplier =
            supportSubcategoryRouter.windowPreferencesApplier

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: SupportSubcategoryUiState,
            interactor: SupportSubcategoryInteractor,
        ): StateProducer<SupportSubcategoryUiState, SupportSubcategoryIntent> {
            // Every intent sent to the producer is passed straight to the interactor's accept.
            return StateProducerImpl(
                initialState = initialState,
                action = interactor::accept,
            )
        }

        @Provides
        @JvmStatic
        fun supportSubcategoryDetailActions(): MutableSharedFlow<SupportSubcategoryDetailActions> {
            // With no replay and no buffer, values emitted while nobody collects are dropped, and
            // emit suspends until every current collector receives the value.
            return MutableSharedFlow()
        }
    }
}
