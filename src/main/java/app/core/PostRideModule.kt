package app.core

import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class PostRideModule {
    @Module
    companion object {

        /**
         * Unscoped binding, so each injection point gets its own registry instance.
         */
        @Provides
        fun composableHolders(): ComposableRegistry = DefaultComposableRegistry()

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: PostRideUiState,
            interactor: PostRideInteractor,
        ): StateProducer<PostRideUiState, PostRideEvent> = StateProducerImpl(initialState) {
            handleLifecycle(
                onActivate = {
                    with(interactor) {}

                },
            )
        }

        @Provides
        @JvmStatic
        fun postRideBottomSheetActions(): MutableSharedFlow<PostRideBottomSheetActions> =
            MutableSharedFlow(replay = 1)

        @Provides
        @JvmStatic
        fun router(
            postRideComponent: PostRideComponent,
            interactor: PostRideInteractor,
            composableHolders: ComposableRegistry,
        ): PostRideRouter {

            val parentRouterBuilder = ParentRouterBuilder(postRideComponent)
            val cashAdjustmentRouterBuilder = CashAdjustmentBuilder(postRideComponent)
            val screenRouterBuilder = ScreenBuilder(postRideComponent)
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
        ): PostRideInteractor.PostRideContract {
            val animatedNavigationBuilder = AnimatedComposableContainer(
                composableHolders
            )
            // The contract and the router both build on a ComposableRegistry. The container view
            // also gets the presenter handler held in the interactor's state.
            return NavigatorContainerView(
                animatedNavigationBuilder,
                interactor.state.presenterHandler
            )
        }

        @Provides
        @JvmStatic
        fun provideCashAdjustmentFeature(features: FeatureRegistry): CashAdjustmentFeature {
            // Looked up by class in the registry, so the feature must be registered under
            // CashAdjustmentFeature.
            return features.getFeature(CashAdjustmentFeature::class)
        }

    }
}
