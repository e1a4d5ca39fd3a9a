/*
 * Declares the Dagger bindings of the profile edit unit, with the edit interactor feeding the
 * screen listener, the state store and the router. The state store starts from an injected initial
 * state. The router gets dialog, navigation and support builders made from the unit's component.
 * None of the providers carries a scope annotation, so Dagger runs them again for each injection.
 */
package app.core

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions
import dagger.Module
import dagger.Provides

@Module
abstract class ProfileInfoModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun presenterContract(
            holders: ComposableRegistry,
            interactor: EditUserInformationInteractor
        ): EditUserInformationInteractor.Listener {
            // The screen gets the registry wrapped in an animated container and the handler from
            // the interactor's state, and serves as the interactor's Listener.
            return EditInfoScreen(
                AnimatedComposableContainer(holders),
                interactor.state.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: ProfileEditUiState,
            interactor: EditUserInformationInteractor
        ): StateStore<ProfileEditUiState, ProfileEditUiEvent> {
            // The store is seeded with initialState and runs in the interactor's presenter scope.
            return StateProducerImpl(
                initialState,
                interactor::getPresenterScope
            )
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            // Returns a new registry each time this provider runs.
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun router(
            component: ProfileEditUnitComponent,
            interactor: EditUserInformationInteractor,
            holders: ComposableRegistry,
        ): ProfileEditRouter {
            return ProfileEditRouter(
                component,
                interactor,
                ProfileEditDialogBuilder(component),
                ProfileEditNavigationBuilder(component),
                SupportRouterBuilder(component),
                holders,
            )
        }

        @JvmStatic
        @Provides
        fun editVehicleInfoActions(): SharedEventFlow<EditVehicleInfoActions> {
            // Each of the three action types gets its own shared flow from the same factory call.
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun editDocumentInfoActions(): SharedEventFlow<EditDocumentInfoActions> {
            return FlowFactory.MutableSharedFlow()
        }
        @JvmStatic
        @Provides
        fun editPersonalInfoActions(): SharedEventFlow<EditPersonalInfoActions> {
            return FlowFactory.MutableSharedFlow()
        }
    }
}
