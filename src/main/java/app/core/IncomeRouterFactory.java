/*
 * Creates a new IncomeRouter on every get, reading all four providers at that moment. It caches
 * nothing, so any reuse of a router depends on how this factory is wrapped.
 */
package app.core;

import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import cab.snapp.driver.performancereport.units.income.IncomeView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the income page's router from its component, interactor, view factory and navigator.
 */
public final class IncomeRouterFactory implements Factory<IncomeRouter> {
    /**
     * Accepts any component whose interactor type is IncomeInteractor or a supertype, which
     * IncomeUnitComponent satisfies.
     */
    private final Provider<? extends ComponentBase<? super IncomeInteractor, ?>> component;
    private final Provider<IncomeInteractor> interactor;
    private final Provider<ViewFactory<IncomeView>> viewFactory;
    private final Provider<AnimatedViewContainer> navigator;

    /**
     * Private, so instances come only through create.
     */
    private IncomeRouterFactory(Provider<? extends ComponentBase<? super IncomeInteractor, ?>> component, Provider<IncomeInteractor> interactor,
            Provider<ViewFactory<IncomeView>> viewFactory, Provider<AnimatedViewContainer> navigator) {
        this.component = component;
        this.interactor = interactor;
        this.viewFactory = viewFactory;
        this.navigator = navigator;
    }

    public static IncomeRouterFactory create(Provider<? extends ComponentBase<? super IncomeInteractor, ?>> component, Provider<IncomeInteractor> interactor,
            Provider<ViewFactory<IncomeView>> viewFactory, Provider<AnimatedViewContainer> navigator) {
        return new IncomeRouterFactory(component, interactor, viewFactory, navigator);
    }

    @Override
    public IncomeRouter get() {
        // Arguments are passed in the order IncomeRouter's constructor takes them, and the
        // providers are read in that same order.
        return new IncomeRouter(component.get(), interactor.get(), viewFactory.get(), navigator.get());
    }
}
