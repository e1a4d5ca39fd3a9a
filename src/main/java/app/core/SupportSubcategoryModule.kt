/*
 * Dagger module that wires the support subcategory screen. The screen, the router and the window
 * preferences applier are built from the interactor, the ticket component and a
 * ComposableRegistry. The applier is read from the router and reaches the screen through a
 * Provider, so it is only resolved when the screen asks for it. The state store runs on the
 * interactor's presenter scope, and a separate shared flow carries detail actions.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The class is abstract and every binding lives in the companion object, so Dagger calls them
 * statically and never creates a module instance.
 */
@Module
abstract class SupportSubcategoryModule {

    @Module
    companion object {

        /**
         * No scope annotation is shown, so Dagger builds a new ComposableRegistryImpl for each
         * injection request.
         */
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            supportSubcategoryInteractor: SupportSubcategoryInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportSubcategoryInteractor.SupportSubcategoryView {
            return SupportSubcategoryScreen(
                navigatorContainer = AnimatedComposableContainer(composableHolders),
                presenterHandler = supportSubcategoryInteractor.state.presenterHandler,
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
                component,
                interactor,
                composableHolders,
                ComponentAdapter(component),
            )
        }

        /**
         * This binding only works if the router has already set up its windowPreferencesApplier
         * property.
         */
        @Provides
        @JvmStatic
        fun windowPreferencesApplier(supportSubcategoryRouter: SupportSubcategoryRouter): WindowPreferencesApplier =
            supportSubcategoryRouter.windowPreferencesApplier

        /**
         * The scope is passed as a lambda, so interactor.presenterScope is read when the store
         * needs it, not while the store is being built.
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: SupportSubcategoryUiState,
            interactor: SupportSubcategoryInteractor,
        ): StateProducer<SupportSubcategoryUiState, SupportSubcategoryIntent> {
            // The store runs in the interactor's presenter scope; the interactor collects its intents.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @Provides
        @JvmStatic
        fun supportSubcategoryDetailActions(): SharedEventFlow<SupportSubcategoryDetailActions> {
            return FlowFactory.MutableSharedFlow()
        }
    }
}
