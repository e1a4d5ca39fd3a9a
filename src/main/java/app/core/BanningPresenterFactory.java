/*
 * Supplies the banning presenter's view from ComponentModule.presenterContract, fed with a
 * registry and a presenter from their providers; nothing is cached here, so each get() reads both
 * providers again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the banning presenter its view: the unit's registry in an animated container, driven by
 * the presenter's state handler.
 */
public final class BanningPresenterFactory implements Factory<BanningPresenter.View2> {
    private final Provider<ComposableRegistry> registryProvider;
    private final Provider<BanningPresenter> presenterProvider;

    public BanningPresenterFactory(Provider<ComposableRegistry> registryProvider, Provider<BanningPresenter> presenterProvider) {
        this.registryProvider = registryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BanningPresenterFactory create(Provider<ComposableRegistry> registryProvider, Provider<BanningPresenter> presenterProvider) {
        return new BanningPresenterFactory(registryProvider, presenterProvider);
    }

    @Override
    public BanningPresenter.View2 get() {
        // checkNotNullFromProvides turns a null from the module method into an error here rather
        // than letting a null view reach the presenter.
        return Preconditions.checkNotNullFromProvides(ComponentModule.presenterContract(registryProvider.get(), presenterProvider.get()));
    }
}
