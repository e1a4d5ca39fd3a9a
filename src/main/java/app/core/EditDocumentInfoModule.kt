package app.core

import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class EditDocumentInfoModule {

    @Module
    companion object {

        /**
         * A function to provide the presenter contract implementation.
         *
         * @return instance of [RideEditDocumentViewImpl].
         */
        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: EditDocumentInfoInteractor
        ): EditDocumentInfoInteractor.EditDocumentInfoView {
            // Unlike the ride history view, this view takes no window preferences applier.
            return RideEditDocumentView(
                navigatorContainer = AnimatedComposableContainer(composableHolders),
                presenterHandler = interactor.state.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * A method to provide the router, i.e instance of [EditDocumentInfoRouter].
         *
         * @param composableHolders a reference to composable factories.
         */
        @JvmStatic
        @Provides
        fun router(
            component: EditDocumentInfoComponent,
            interactor: EditDocumentInfoInteractor,
            composableHolders: ComposableRegistry
        ): EditDocumentInfoRouter {
            // The router type here is EditDocumentInfoRouter, built from the component, the
            // interactor and the composable registry.
            return EditDocumentInfoRouter(
                component = component,
                interactor = interactor,
                documentUploaderBuilder = DocumentUploaderBuilder(component),
                composableHolders = composableHolders
            )
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: EditDocumentInfoUiState,
            interactor: EditDocumentInfoInteractor
        ): StateStore<EditDocumentInfoUiState, EditDocumentAction> {
            // Actions from the store go to the interactor's deferredAction.
            return StateProducer(initialState, interactor::getPresenterScope)
        }

        @JvmStatic
        @Provides
        fun documentUploaderActions(): SharedEventFlow<DocumentUploaderActions> {
            // This flow has no replay or buffer, so actions sent while nothing is collecting are
            // lost.
            return FlowFactory.MutableSharedFlow()
        }
    }
}
