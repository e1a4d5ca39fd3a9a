/*
 * Wires the profile screen for Dagger. It builds the router component from the presenter
 * component, the interactor and a ComposableRegistry, and takes the window preferences applier
 * from that router. It builds the Compose view from a registry and the interactor's presenter
 * handler. The state producer draws its scope from the interactor's presenterScope, and each
 * action stream is a freshly created shared flow. Because the providers sit in a companion object
 * marked @JvmStatic, Dagger can call them as static methods of the abstract module.
 */
package app.core

import core.WindowPreferencesApplier
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions
import cab.snapp.driver.profile.units.petrol.api.PetrolActions
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class ProfileProvidersModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun windowPreferencesApplier(profileRouter: ProfileEditPetrolComponent): WindowPreferencesApplier = profileRouter.windowPreferencesApplier

        @Provides
        @JvmStatic
        fun router(
            component: RouterPresenter,
            interactor: UserInformationInteractor,
            composableHolders: ComposableRegistry,
        ): ProfileEditPetrolComponent {
            return ProfileEditPetrolComponent(
                component,
                interactor,
                PetrolBuilder(component),
                ProfileEditBuilder(component),
                composableHolders,
            )
        }

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: UserInformationInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier?>,
        ): UserInformationInteractor.UserInformationView = ProfileComposeView(
            navigatorContainer = AnimatedComposableContainer(composableHolders),
            profileInteractor = interactor,
            windowPreferencesApplier = windowPreferencesApplier,
            presenterHandler = interactor.uiState.presenterHandler,
        )

        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun stateProducer(initialState: ProfileState, interactor: UserInformationInteractor): StateProducer<ProfileState, UserInformationEvent> {
            // A lambda is passed instead of the scope itself, so interactor.presenterScope is read
            // only when the producer calls it.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @Provides
        @JvmStatic
        fun userInformationEditActions(): SharedEventFlow<ProfileEditActions> = FlowFactory.MutableSharedFlow()

        @Provides
        @JvmStatic
        fun petrolActions(): SharedEventFlow<PetrolActions> = FlowFactory.MutableSharedFlow()
    }
}
