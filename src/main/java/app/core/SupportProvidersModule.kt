/*
 * Holds the Dagger bindings for the support ride-details unit. A ComposableRegistry feeds both the
 * ride details view and the router. The view and router are built around the injected interactor,
 * and the interactor's onAction receives whatever the state store delivers. It also supplies
 * shared flows for the selected category, the selected subcategory and subcategory actions. None
 * of these provider methods carries a scope annotation, so Dagger calls them again for every
 * injection request.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportProvidersModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return DefaultComposableRegistry()
        }

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: SupportRideDetailsInteractor
        ): SupportRideDetailsInteractor.RideDetailsView {
            // presenterHandler is read from interactor.state at the moment of provision and is not
            // read again later.
            return RideDetailsScreen(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: SupportRideDetailsComponent,
            interactor: SupportRideDetailsInteractor,
            composableHolders: ComposableRegistry,
        ): SupportRideDetailsRouter {
            return SupportRideDetailsRouter(
                component,
                interactor,
                composableHolders,
                RideDetailsNavigator(component)
            )
        }

        @JvmStatic
        @Provides
        fun selectedCategory(): MutableSharedFlow<SupportCategory> {
            // A replay of 1 keeps the latest selection, so a collector that subscribes later still
            // receives it at once.
            return MutableSharedFlow(1)
        }

        @JvmStatic
        @Provides
        fun selectedSubcategory(): MutableSharedFlow<SupportSubcategory> {
            return MutableSharedFlow(1)
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportRideDetailsUiState,
            interactor: SupportRideDetailsInteractor
        ): StateStore<SupportRideDetailsUiState, ScreenEffect> {
            return StateProducer(
                initialState,
            ) {
                // Every value the store hands to this lambda goes on to the interactor.
                interactor.onAction(it)
            }
        }

        @JvmStatic
        @Provides
        fun supportSubcategoryActions(): MutableSharedFlow<SupportSubcategoryActions> {
            // This flow has no replay and no buffer. A value emitted while nobody collects is
            // lost, and emit suspends until every active collector has taken it.
            return MutableSharedFlow()
        }
    }
}
