/*
 * Dagger bindings for the document uploader unit. They provide a new composable registry, a
 * presenter over that registry and the interactor's presenter handler, a router over component,
 * interactor and registry, and a state store seeded with the initial UI state.
 */
package app.core

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter
import dagger.Module
import dagger.Provides

/** Bindings of the document uploader unit (DocumentUploaderComponent). Every provider is unscoped. */
@Module
abstract class DocumentUploaderModule {
    @Module
    companion object {
        /** The view draws the interactor's state and sends events to its presenterHandler. */
        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: DocumentUploaderInteractor,
        ): DocumentUploaderInteractor.DocumentUploaderViewContract =
            DocumentUploaderPresenter(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)

        /**
         * Reached through DocumentUploaderModule2, which the component wraps in DoubleCheck, so
         * one component shares a single registry.
         */
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @Provides
        @JvmStatic
        fun router(
            component: DocumentUploaderComponent,
            interactor: DocumentUploaderInteractor,
            composableHolders: ComposableRegistry,
        ): DocumentUploaderRouter = DocumentUploaderRouter(component, interactor, composableHolders)

        /**
         * The presenter scope is handed over as a bound reference to the interactor's getter, not
         * as its value at construction.
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: DocumentUploaderUiState,
            interactor: DocumentUploaderInteractor,
        ): StateStore<DocumentUploaderUiState, ImageUploadEvent> =
            StateProducer(initialState, interactor::getPresenterScope)
    }
}
