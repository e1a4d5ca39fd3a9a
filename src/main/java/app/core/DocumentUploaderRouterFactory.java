/*
 * Dagger factory that builds a DocumentUploaderRouter by taking one value from each of three
 * providers and handing them to DocumentUploaderModule.router. get resolves the providers on each
 * call, while the static router method lets callers supply ready values directly.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentUploaderRouterFactory implements Factory<DocumentUploaderRouter> {
  /**
   * Despite its name, this provider supplies the DocumentUploaderComponent, which router receives
   * as its first argument.
   */
  public final Provider<DocumentUploaderComponent> interactorProvider;

  /**
   * Supplies the DocumentUploaderInteractor that reaches the module as the listener argument.
   */
  public final Provider<DocumentUploaderInteractor> documentUploaderProvider;

  public final Provider<ComposableRegistry> composableHoldersProvider;

  public DocumentUploaderRouterFactory(
      Provider<DocumentUploaderComponent> interactorProvider,
      Provider<DocumentUploaderInteractor> documentUploaderProvider,
      Provider<ComposableRegistry> composableHoldersProvider) {
    this.interactorProvider = interactorProvider;
    this.documentUploaderProvider = documentUploaderProvider;
    this.composableHoldersProvider = composableHoldersProvider;
  }

  @Override
  public DocumentUploaderRouter get() {
    return router(interactorProvider.get(), documentUploaderProvider.get(), composableHoldersProvider.get());
  }

  public static DocumentUploaderRouterFactory create(
      Provider<DocumentUploaderComponent> interactorProvider,
      Provider<DocumentUploaderInteractor> documentUploaderProvider,
      Provider<ComposableRegistry> composableHoldersProvider) {
    return new DocumentUploaderRouterFactory(interactorProvider, documentUploaderProvider, composableHoldersProvider);
  }

  public static DocumentUploaderRouter router(DocumentUploaderComponent interactor,
      DocumentUploaderInteractor documentUploaderListener,
      ComposableRegistry composableHolders) {
    // A null from the module method becomes a NullPointerException here instead of a null router.
    return Preconditions.checkNotNullFromProvides(DocumentUploaderModule.router(interactor, documentUploaderListener, composableHolders));
  }
}
