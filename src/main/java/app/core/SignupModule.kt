package app.core

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions
import cab.snapp.driver.auth.units.signup.network.BalyNetworkSignupApiService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Dagger dependency injection module for the Signup flow.
 * 
 * This module provides the dependencies of the signup authentication flow:
 * the Compose-based presenter contract, the router, the repository, the API service
 * and the action flows of the flow's child units.
 */
@Module
abstract class SignupModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SignupUiState,
            interactor: SignupInteractor
        ): StateStore<SignupUiState, SignupPresenterEvent> {
            // The store runs its work in the interactor's presenter scope.
            return StateProducer(initialState) { interactor.presenterScope }
        }


        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: SignupInteractor
        ): SignupInteractor.SignupNavigator {
            // The shared registry is wrapped in an animated container, and view events go to the
            // interactor's presenter handler.
            return SignupView(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)
        }


        @JvmStatic
        @Provides
        fun router(
            component: SignupFlowComponent,
            interactor: SignupInteractor,
            composableHolders: ComposableRegistry
        ): SignupRouter {
            return SignupRouter(
                component = component,
                interactor = interactor,
                composableHolders = composableHolders,
                personalInfoBuilder = RideComponentBuilder(component),
                certificateInfoBuilder = CertificateInfoBuilder(component),
                addressInfoBuilder = AddressInfoBuilder(component),
                carInfoBuilder = CarInfoBuilder(component),
                confirmBuilder = ParentDependencyBuilder(component)
            )
        }

        /**
         * The action flows below have no replay or buffer. An emit with no subscriber is dropped,
         * and an emit suspends until every subscriber takes it. The component keeps one of each,
         * shared by this unit and its children.
         */
        @JvmStatic
        @Provides
        fun signupConfirmActions(): SharedEventFlow<SignupConfirmActions> {
            return FlowFactory.MutableSharedFlow()
        }

        /**
         * The API service is created by the shared network service builder.
         */
        @JvmStatic
        @Provides
        fun signupApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSignupApiService =
            networkServiceBuilder.build(BalyNetworkSignupApiService::class.java)

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * Gson with default settings, shared with the repository below.
         */
        @JvmStatic
        @Provides
        fun gson(): Gson = Gson()

        @JvmStatic
        @Provides
        fun personalInfoActions(): SharedEventFlow<PersonalInfoActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun addressInfoActions(): SharedEventFlow<AddressInfoActions> =
            FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun carInfoActions(): SharedEventFlow<CarInfoActions> = FlowFactory.MutableSharedFlow()

        @JvmStatic
        @Provides
        fun certificateInfoActions(): SharedEventFlow<CertificateInfoActions> =
            FlowFactory.MutableSharedFlow()

        /**
         * The repository gets the same Gson instance passed in here.
         */
        @JvmStatic
        @Provides
        fun signupRepository(
            signupApiService: BalyNetworkSignupApiService,
            gson: Gson
        ): SignupRepository = SignupRepository(
            signupApiService,
            gson
        )
    }
}
