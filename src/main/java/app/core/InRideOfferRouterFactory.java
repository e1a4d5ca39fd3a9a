/*
 * Dagger factory for the in-ride offer router. It holds providers for the component, the
 * interactor and the composable registry. On each get() it pulls one fresh value from every
 * provider and passes them to InRideOfferModule.router.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InRideOfferRouterFactory implements dagger.internal.Factory<InRideOfferRouter> {
    public final Provider<InRideOfferPresenter> interactorProvider;
    public final Provider<InRideOfferComponent> componentProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    /**
     * Parameter order is component, interactor, registry; create() and generated callers must keep
     * that order.
     */
    public InRideOfferRouterFactory(final Provider<InRideOfferComponent> componentProvider, final Provider<InRideOfferPresenter> interactorProvider, final Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static InRideOfferRouterFactory create(final Provider<InRideOfferComponent> provider, final Provider<InRideOfferPresenter> provider2, final Provider<ComposableRegistry> provider3) {
        return new InRideOfferRouterFactory(provider, provider2, provider3);
    }

    public static InRideOfferRouter router(final InRideOfferComponent component, final InRideOfferPresenter interactor, final ComposableRegistry composableRegistry) {
        // A null from the module method is not returned: Dagger's checkNotNullFromProvides throws
        // instead.
        return Preconditions.checkNotNullFromProvides(InRideOfferModule.router(component, interactor, composableRegistry));
    }

    @Override
    public InRideOfferRouter get() {
        // The providers are queried again on every call, so whether instances are shared depends
        // on how they were bound.
        return router(this.componentProvider.get(), this.interactorProvider.get(), this.composableHoldersProvider.get());
    }
}
