/*
 * Dagger module whose static providers wire up the support home feature. It supplies shared event
 * flows that carry selections and actions between the support screens. It also supplies the
 * router, which gets one child builder per support screen, along with the state store, the view,
 * the repository and two network API services built by the injected ServiceBuilder. Data goes from
 * an API service into the repository, and navigation goes through SupportHomeRouter. The router
 * also holds the window preferences applier that is handed back out, and the view receives it
 * through a Provider, so it is looked up only when the view asks for it.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
abstract class SupportHomeModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun getRideSupportInfo(): Provider2<RideSupportInfo>? = null

        /**
         * The selection flows (ride history item, category, subcategory) are created with replay =
         * 1, while the action flows below call the factory with no replay argument.
         */
        @JvmStatic
        @Provides
        fun rideHistoryInfo(): SharedEventFlow<RideHistoryInfo> =
            FlowFactory.MutableSharedFlow(replay = 1)

        /**
         * There is one action flow per support screen, each typed to that screen's actions, so
         * actions of different screens never share a flow.
         */
        @JvmStatic
        @Provides
        fun supportActiveActions(): SharedEventFlow<SupportActiveTicketActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportClosedTicketAction(): SharedEventFlow<SupportClosedTicketActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportTicketingChatActions(): SharedEventFlow<SupportTicketingChatActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun selectedCategory(): SharedEventFlow<SupportCategory> =
            FlowFactory.MutableSharedFlow(replay = 1)

        @JvmStatic
        @Provides
        fun selectedSubcategory(): SharedEventFlow<SupportSubcategory> =
            FlowFactory.MutableSharedFlow(replay = 1)

        @JvmStatic
        @Provides
        fun supportSearchCategoryListActions():
                SharedEventFlow<SupportSearchCategoryListActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportSubmitTicketActions():
                SharedEventFlow<SupportSubmitTicketActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportSubcategoryActions():
                SharedEventFlow<SupportSubcategoryActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportSubcategoryDetailActions():
                SharedEventFlow<SupportSubcategoryDetailActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun supportRideHistoryListActions(): SharedEventFlow<SupportRideHistoryListActions> =
            FlowFactory.MutableSharedFlow()

        /**
         * Each call creates a new ComposableRegistryImpl; this registry type is consumed both by
         * the router and by the view's AnimatedComposableContainer.
         */
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @JvmStatic
        @Provides
        fun rideDetailsActions(): SharedEventFlow<SupportRideDetailsActions> =
            FlowFactory.MutableSharedFlow()

        /**
         * Provides new support module router for component.
         */
        @JvmStatic
        @Provides
        fun router(
            component: RouterHost,
            interactor: SupportInteractor,
            composableHolders: ComposableRegistry,
        ): SupportHomeRouter {
            // Every child screen builder is constructed from the same RouterHost component, and
            // the router receives the interactor and the composable registry alongside them.
            return SupportHomeRouter(
                component = component,
                interactor = interactor,
                composableHolders = composableHolders,
                supportSubcategoryBuilder = CategoryNavigator(component),
                supportRideDetailsBuilder = RideDetailsBuilder(component),
                supportRideHistoryBuilder = RideDetailsNavigator(component),
                supportSubcategoryDetailBuilder = ComponentAdapter(component),
                supportActiveTicketBuilder = SupportBuilder(component),
                supportClosedTicketBuilder = ClosedTicketBuilder(component),
                supportSearchCategoryListBuilder = SearchCategoryListBuilder(component),
                supportMessageBuilder = SupportMessageBuilder(component),
            )
        }

        /**
         * The store starts from the injected SupportUiState; its work runs in the interactor's
         * presenter scope, and the interactor collects each SupportEvent.
         */
        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportUiState,
            interactor: SupportInteractor,
        ): StateStore<SupportUiState, SupportEvent> =
            StateProducer(initialState) { interactor.presenterScope }

        /**
         * The presenter handler is read from supportInteractor.state once, when the view is
         * provided, while the window preferences applier stays wrapped in a Provider, so the
         * router-backed value is resolved only when get() is called.
         */
        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            supportInteractor: SupportInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportInteractor.SupportView =
            SupportView(
                navigatorContainer = AnimatedComposableContainer(composableHolders),
                presenterHandler = supportInteractor.state.presenterHandler,
                windowPreferencesApplier = windowPreferencesApplier
            )

        /**
         * The repository wraps the BalyNetworkSupportApiService produced by supportApi below, so
         * its network calls go through that service interface.
         */
        @JvmStatic
        @Provides
        fun supportRepository(
            supportApiService: BalyNetworkSupportApiService,
        ): SupportRepository = SupportRepository(supportApiService)

        /**
         * Both API services are created by passing the interface class to ServiceBuilder.build;
         * they are separate bindings, one for subcategory calls and one for the general support
         * calls.
         */
        @JvmStatic
        @Provides
        fun supportSubcategoryApi(
            networkServiceBuilder: ServiceBuilder,
        ): BalyNetworkSupportSubcategoryApiService =
            networkServiceBuilder.build(BalyNetworkSupportSubcategoryApiService::class.java)

        /**
         * provides new support new network service instance
         * @see BalyNetworkSupportApiService
         */
        @JvmStatic
        @Provides
        fun supportApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSupportApiService {
            return networkServiceBuilder.build(BalyNetworkSupportApiService::class.java)
        }

        /**
         * Returns whatever applier the router currently holds, which may be null; the views call
         * it through a null-safe call and skip the change when it is missing.
         */
        @JvmStatic
        @Provides
        fun windowPreferencesApplier(
            supportRouter: SupportHomeRouter,
        ): WindowPreferencesApplier? = supportRouter.windowPreferencesApplier
    }
}
