/*
 * Dagger factory for the personal info step's router. get() takes a component, an interactor and a
 * registry from the three providers and passes them to the static router(), which hands them to
 * StateModule.router and refuses a null result. The providers are asked again on every get(), so
 * each call builds a new router around whatever instances they return.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory of StateModule.router() for the personal info step: each get() builds a new
 * SignupPersonalInfoRouter from the three providers.
 */
public final class SignupRouterFactory implements Factory<SignupPersonalInfoRouter> {
    /**
     * Typed with a wildcard, so a provider of any subtype of SignupPersonalInfoComponent also
     * fits.
     */
    public final Provider<? extends SignupPersonalInfoComponent> componentProvider;
    public final Provider<PersonalInfoInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SignupRouterFactory(Provider<? extends SignupPersonalInfoComponent> componentProvider,
            Provider<PersonalInfoInteractor> interactorProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SignupRouterFactory create(Provider<? extends SignupPersonalInfoComponent> componentProvider,
            Provider<PersonalInfoInteractor> interactorProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        return new SignupRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    /**
     * Callers can also use this without providers; checkNotNullFromProvides throws
     * NullPointerException if StateModule.router returns null.
     */
    public static SignupPersonalInfoRouter router(SignupPersonalInfoComponent component, PersonalInfoInteractor interactor,
            ComposableRegistry composableHolders) {
        return Preconditions.checkNotNullFromProvides(StateModule.router(component, interactor, composableHolders));
    }

    @Override
    public SignupPersonalInfoRouter get() {
        // Java evaluates arguments left to right, so the providers are asked in order: component,
        // then interactor, then registry.
        return router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get());
    }
}
