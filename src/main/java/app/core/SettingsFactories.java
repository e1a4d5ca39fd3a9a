/*
 * Dagger factories for the settings unit. Each get() resolves its providers in parameter order,
 * calls the matching static SettingsModule method, and lets checkNotNullFromProvides turn a null
 * result into an exception. None of them caches a value, so every get() builds a new object. For
 * example, two calls to SettingsComposableRegistryFactory.get() yield two distinct
 * ComposableRegistryImpl instances. The presenter and router factories each take their own
 * ComposableRegistry provider, so whether they share a registry depends on what that provider
 * returns.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factories of the settings unit, each delegating to SettingsModule. */
final class SettingsFactories {
    /**
     * The private constructor keeps this holder class from being instantiated. The factories below
     * are separate package-private top-level classes.
     */
    private SettingsFactories() {
    }
}

final class SettingsComposableRegistryFactory implements Factory<ComposableRegistry> {
    /**
     * The factory has no inputs because SettingsModule.composableHolders takes none, so create()
     * just returns a new empty factory.
     */
    static SettingsComposableRegistryFactory create() {
        return new SettingsComposableRegistryFactory();
    }

    @Override
    public ComposableRegistry get() {
        // SettingsModule.composableHolders creates a new ComposableRegistryImpl on each call, so
        // nothing here is reused between calls.
        return Preconditions.checkNotNullFromProvides(SettingsModule.composableHolders());
    }
}

final class SettingsPresenterFactory implements Factory<SettingsInteractor.SettingsView> {
    private final Provider<ComposableRegistry> composableHolders;
    private final Provider<SettingsInteractor> interactor;

    private SettingsPresenterFactory(Provider<ComposableRegistry> composableHolders, Provider<SettingsInteractor> interactor) {
        this.composableHolders = composableHolders;
        this.interactor = interactor;
    }

    static SettingsPresenterFactory create(Provider<ComposableRegistry> composableHolders, Provider<SettingsInteractor> interactor) {
        return new SettingsPresenterFactory(composableHolders, interactor);
    }

    @Override
    public SettingsInteractor.SettingsView get() {
        // The module wraps the registry in an AnimatedComposableContainer and reads the presenter
        // handler from the interactor's state at this moment, not later.
        return Preconditions.checkNotNullFromProvides(SettingsModule.presenterContract(composableHolders.get(), interactor.get()));
    }
}

final class SettingsStateStoreFactory implements Factory<StateStore<SettingUiState, SettingsAction>> {
    private final Provider<SettingUiState> initialState;
    private final Provider<SettingsInteractor> interactor;

    private SettingsStateStoreFactory(Provider<SettingUiState> initialState, Provider<SettingsInteractor> interactor) {
        this.initialState = initialState;
        this.interactor = interactor;
    }

    static SettingsStateStoreFactory create(Provider<SettingUiState> initialState, Provider<SettingsInteractor> interactor) {
        return new SettingsStateStoreFactory(initialState, interactor);
    }

    @Override
    public StateStore<SettingUiState, SettingsAction> get() {
        // The store starts from the provided initial state and keeps a lambda that reads the
        // interactor's presenter scope only when the store calls it.
        return Preconditions.checkNotNullFromProvides(SettingsModule.stateProducer(initialState.get(), interactor.get()));
    }
}

final class SettingsRouterFactory implements Factory<DisplaySettingsRouter> {
    private final Provider<SettingsComponent> component;
    private final Provider<SettingsInteractor> interactor;
    private final Provider<ComposableRegistry> composableHolders;

    private SettingsRouterFactory(Provider<SettingsComponent> component, Provider<SettingsInteractor> interactor, Provider<ComposableRegistry> composableHolders) {
        this.component = component;
        this.interactor = interactor;
        this.composableHolders = composableHolders;
    }

    static SettingsRouterFactory create(Provider<SettingsComponent> component, Provider<SettingsInteractor> interactor, Provider<ComposableRegistry> composableHolders) {
        return new SettingsRouterFactory(component, interactor, composableHolders);
    }

    @Override
    public DisplaySettingsRouter get() {
        // SettingsModule.router checks all three arguments for null before building
        // DisplaySettingsRouter, so a null from any provider throws there.
        return Preconditions.checkNotNullFromProvides(SettingsModule.router(component.get(), interactor.get(), composableHolders.get()));
    }
}
