/*
 * Dagger bindings for the post-ride screen: a composable registry, a state store, a shared flow of
 * bottom-sheet actions, the router, the navigation view and a feature taken from the registry. The
 * ComposableRegistry binding feeds both the router and the presenter contract, and the interactor
 * supplies the scope and the presenter handler that they use.
 */
package app.core

import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class PostRideModule {
    @Module
    companion object {

        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: PostRideUiState,
            interactor: PostRideInteractor,
        ): StateStore<PostRideUiState, PostRideUiEvent> = StateProducer(initialState) { interactor.presenterScope }

        @Provides
        @JvmStatic
        fun postRideBottomSheetActions(): SharedEventFlow<PostRideBottomSheetActions> =
            FlowFactory.MutableSharedFlow(replay = 1)

        @Provides
        @JvmStatic
        fun router(
            postRideComponent: PostRideFlowComponent,
            interactor: PostRideInteractor,
            composableHolders: ComposableRegistry,
        ): PostRideRouter {

            val parentRouterBuilder = PostRideFeedbackBuilder(postRideComponent)
            val cashAdjustmentRouterBuilder = CashAdjustmentRouterBuilder(postRideComponent)
            val screenRouterBuilder = ScreenRouterBuilder(postRideComponent)
            // The three child builders follow the named arguments positionally, so their order
            // must match PostRideRouter's parameter order.
            return PostRideRouter(
                component = postRideComponent,
                interactor = interactor,
                navigationBuilder = composableHolders,
                parentRouterBuilder,
                cashAdjustmentRouterBuilder,
                screenRouterBuilder
            )
        }

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: PostRideInteractor
        ): PostRideInteractor.PostRideUnitBuilder {
            val animatedNavigationBuilder = AnimatedComposableContainer(
                composableHolders
            )
            // The view gets the registry wrapped in AnimatedComposableContainer, together with the
            // state's presenterHandler.
            return NavigatorContainerView(
                animatedNavigationBuilder,
                interactor.state.presenterHandler
            )
        }

        @Provides
        @JvmStatic
        fun provideCashAdjustmentFeature(features: FeatureRegistry): AppStartHandler {
            // Looked up by class in the registry, so the feature must be registered under
            // AppStartHandler.
            return features.getFeature(AppStartHandler::class)
        }

    }
}
