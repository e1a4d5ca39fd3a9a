package app.core

import dagger.Module
import dagger.Provides

/**
 * Dagger module of the signup personal info step (SignupPersonalInfoComponent): the state store, the
 * screen, the view registry and the step's router.
 */
@Module
object StateModule {

    /** The store runs its work in the interactor's presenter scope. */
    @JvmStatic
    @Provides
    fun stateProducer(
        initialState: PersonalInfoUiState,
        interactor: PersonalInfoInteractor
    ): StateStore<PersonalInfoUiState, SignupEvent> =
        StateProducerImpl(initialState) { interactor.presenterScope }

    /** View events go to the interactor's presenter handler. */
    @JvmStatic
    @Provides
    fun presenterContract(
        composableHolders: ComposableRegistry,
        interactor: PersonalInfoInteractor
    ): PersonalInfoInteractor.PersonalInfoView =
        PersonalInfoScreen(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)

    @JvmStatic
    @Provides
    fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

    @JvmStatic
    @Provides
    fun router(
        component: SignupPersonalInfoComponent,
        interactor: PersonalInfoInteractor,
        composableHolders: ComposableRegistry
    ): SignupPersonalInfoRouter = SignupPersonalInfoRouter(component, interactor, composableHolders)
}
