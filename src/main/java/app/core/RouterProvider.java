/*
 * Dagger factory that produces a MessageComponent by calling FullScreenImageModule.router with
 * four dependencies pulled from providers. get() asks each provider for a value in a fixed order:
 * the FullScreenImageComponent, the MessageDetailInteractor, the ComposableRegistry, then the
 * LocaleProvider. It passes them to the static router method, which throws if the module returns
 * null. create only wraps the constructor, and router can also be called directly with values
 * already resolved.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RouterProvider implements dagger.internal.Factory<MessageComponent> {
    public final Provider<FullScreenImageComponent> interactorProvider;
    public final FullScreenImageModule module;
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<MessageDetailInteractor> presenterProvider;
    public final Provider<LocaleProvider> viewModelProvider;

    /**
     * Parameters come in this order: module, then the FullScreenImageComponent,
     * MessageDetailInteractor, ComposableRegistry and LocaleProvider providers; create takes the
     * same order.
     */
    public RouterProvider(FullScreenImageModule module, Provider<FullScreenImageComponent> interactorProvider,
                          Provider<MessageDetailInteractor> presenterProvider,
                          Provider<ComposableRegistry> composableHoldersProvider, Provider<LocaleProvider> viewModelProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.composableHoldersProvider = composableHoldersProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static RouterProvider create(FullScreenImageModule module, Provider<FullScreenImageComponent> interactorProvider,
                                              Provider<MessageDetailInteractor> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider,
                                              Provider<LocaleProvider> viewModelProvider) {
        return new RouterProvider(module, interactorProvider, presenterProvider, composableHoldersProvider, viewModelProvider);
    }

    public static MessageComponent router(FullScreenImageModule module, FullScreenImageComponent interactor,
                                          MessageDetailInteractor presenter, ComposableRegistry composableHolders, LocaleProvider viewModel) {
        return Preconditions.checkNotNullFromProvides(module.router(interactor, presenter, composableHolders,
                viewModel));
    }

    @Override
    public MessageComponent get() {
        // Nothing is cached here; every get queries all four providers again, so any reuse of
        // instances depends on the providers that were passed in.
        return router(this.module, this.interactorProvider.get(),
                this.presenterProvider.get(),
                this.composableHoldersProvider.get(),
                this.viewModelProvider.get());
    }
}
