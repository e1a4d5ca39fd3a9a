/*
 * Companion functions build the unit's screen, router and state store from the interactor and the
 * composable registry; @JvmStatic makes them static methods the Java factories call directly.
 */
package app.core

import dagger.Module
import dagger.Provides

/** Bindings of the edit-phone-number unit (EditPhoneNumberUnitComponent). Every provider is unscoped. */
@Module
abstract class EditPhoneNumberUnitModule {
    @Module
    companion object {
        /** The screen draws the interactor's state and sends events to its presenterHandler. */
        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditPhoneNumberInteractor,
        ): EditPhoneNumberInteractor.EditPhoneNumberView =
            EditPhoneNumberScreen2(AnimatedComposableContainer(composableHolders), interactor, interactor.state.presenterHandler)

        @Provides
        @JvmStatic
        fun router(
            component: EditPhoneNumberUnitComponent,
            interactor: EditPhoneNumberInteractor,
            composableHolders: ComposableRegistry,
        ): ComposableRouter = ComposableRouter(component, interactor, composableHolders)

        /**
         * The initial state is the instance bound through the component factory, so the store
         * starts from exactly that object.
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: EditPhoneNumberUiState,
            interactor: EditPhoneNumberInteractor,
        ): StateStore<EditPhoneNumberUiState, PhoneNumberEvent> =
            StateProducer(initialState, interactor::getPresenterScope)
    }
}
