/*
 * Dagger factory for the uploader's view contract. It keeps providers for the composable registry
 * and the interactor, and each get pulls both and passes them to
 * DocumentUploaderModule.presenterContract, rejecting a null result.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the document uploader's view through DocumentUploaderModule.presenterContract. */
public final class DocumentUploaderPresenterFactory implements Factory<DocumentUploaderInteractor.DocumentUploaderViewContract> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<DocumentUploaderInteractor> interactorProvider;

    public DocumentUploaderPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<DocumentUploaderInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Accepts a raw Provider; the component passes its view provider here, which holds the
     * DocumentUploaderInteractor instance.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DocumentUploaderPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new DocumentUploaderPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    /**
     * Nothing is cached: every get builds a new presenter from the providers' current values.
     */
    @Override
    public DocumentUploaderInteractor.DocumentUploaderViewContract get() {
        return Preconditions.checkNotNullFromProvides(DocumentUploaderModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
