/*
 * Dagger factory that builds an EditDocumentInfoView by passing a ComposableRegistry and an
 * EditDocumentInfoInteractor to EditDocumentInfoModule.presenterContract. The constructor stores
 * eventHandlerProvider in composableHoldersField and mapPresenterProvider in presenterProvider.
 * The static presenterContract lets callers supply ready values without providers.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDocumentInfoPresenterContractFactory implements Factory<EditDocumentInfoInteractor.EditDocumentInfoView> {
    public final Provider<ComposableRegistry> composableHoldersField;
    public final Provider<EditDocumentInfoInteractor> presenterProvider;

    public EditDocumentInfoPresenterContractFactory(Provider<ComposableRegistry> eventHandlerProvider, Provider<EditDocumentInfoInteractor> mapPresenterProvider) {
        this.composableHoldersField = eventHandlerProvider;
        this.presenterProvider = mapPresenterProvider;
    }

    public static EditDocumentInfoPresenterContractFactory create(Provider<ComposableRegistry> eventHandlerProvider, Provider<EditDocumentInfoInteractor> mapPresenterProvider) {
        return new EditDocumentInfoPresenterContractFactory(eventHandlerProvider, mapPresenterProvider);
    }

    public static EditDocumentInfoInteractor.EditDocumentInfoView presenterContract(ComposableRegistry eventHandler, EditDocumentInfoInteractor mapPresenter) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null view.
        return Preconditions.checkNotNullFromProvides(EditDocumentInfoModule.presenterContract(eventHandler, mapPresenter));
    }

    @Override
    public EditDocumentInfoInteractor.EditDocumentInfoView get() {
        // Each get() resolves both providers again, registry first and interactor second, and then
        // runs the module method.
        return presenterContract(composableHoldersField.get(), presenterProvider.get());
    }
}
