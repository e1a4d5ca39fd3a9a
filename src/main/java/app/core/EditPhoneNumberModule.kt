/*
 * Supplies the Dagger bindings for the phone-number editing screen. The composable registry
 * provider feeds two consumers: the navigation host, which wraps the registry in an animated
 * container, and the router. The host also gets the presenter handler from the interactor's state.
 * The state store is built from an initial state plus a reference to the interactor's
 * presenter-scope getter.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions
import dagger.Module
import dagger.Provides

@Module
abstract class EditPhoneNumberModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @Provides
        @JvmStatic
        fun editPhoneNumberActions(): SharedEventFlow<EditPhoneNumberActions> {
            return FlowFactory.MutableSharedFlow()
        }

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditPersonalInfoUnit
        ): EditPersonalInfoUnit.ComposeNavigationHost {
            return EditPhoneNumberScreen(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: PersonalInfoComponent,
            interactor: EditPersonalInfoUnit,
            composableHolders: ComposableRegistry
        ): EditPersonalInfoRouter {
            return EditPersonalInfoRouter(component, interactor, RouterDependency(component), composableHolders)
        }

        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: EditPersonalInfoUiState,
            interactor: EditPersonalInfoUnit,
        ): StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent> {
            // Passes the getter as a function reference instead of a scope value taken at this
            // point.
            return StateProducer(initialState, interactor::getPresenterScope)
        }
    }
}
