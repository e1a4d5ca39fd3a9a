/*
 * Factory that builds a SupportPresenter from a SlotRegistry, either from its provider or, through
 * newInstance, from a registry passed directly.
 */
package app.core;

import javax.inject.Provider;

public final class SupportPresenterFactory implements Factory<SupportPresenter> {
    public final Provider<SlotRegistry> dependencyProvider;

    public SupportPresenterFactory(Provider<SlotRegistry> provider) {
        this.dependencyProvider = provider;
    }

    public static SupportPresenterFactory create(Provider<SlotRegistry> provider) {
        return new SupportPresenterFactory(provider);
    }

    public static SupportPresenter newInstance(SlotRegistry slotRegistry) {
        return new SupportPresenter(slotRegistry);
    }

    @Override
    public SupportPresenter get() {
        // Each get() asks the provider again and returns a new presenter.
        return newInstance(this.dependencyProvider.get());
    }
}
