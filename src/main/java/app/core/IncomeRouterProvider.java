/*
 * Builds an IncomeRouter from four providers: interactor, component, view factory and container.
 * The providers are stored unresolved. Each get call asks every provider once and hands the four
 * values to IncomeModule.router, whose result goes through
 * ProvidesChecks.checkNotNullFromProvides.
 */
package app.core;

import cab.snapp.driver.performancereport.units.income.IncomeComponent;
import cab.snapp.driver.performancereport.units.income.IncomeView;

import javax.inject.Provider;

public final class IncomeRouterProvider implements Factory<IncomeRouter> {
    public final Provider<IncomeInteractor> interactor;
    public final Provider<IncomeComponent> component;
    public final Provider<ViewFactory<IncomeView>> viewFactory;
    public final Provider<AnimatedViewContainer> container;

    /**
     * Stores the four providers without calling get on them, so nothing is resolved at
     * construction time.
     */
    public IncomeRouterProvider(Provider<IncomeInteractor> provider, Provider<IncomeComponent> provider2, Provider<ViewFactory<IncomeView>> provider3, Provider<AnimatedViewContainer> provider4) {
        this.interactor = provider;
        this.component = provider2;
        this.viewFactory = provider3;
        this.container = provider4;
    }

    public static IncomeRouterProvider create(Provider<IncomeInteractor> provider, Provider<IncomeComponent> provider2, Provider<ViewFactory<IncomeView>> provider3, Provider<AnimatedViewContainer> provider4) {
        return new IncomeRouterProvider(provider, provider2, provider3, provider4);
    }

    /**
     * The static form builds a router from already resolved values, so callers that hold the
     * dependencies need no providers.
     */
    public static IncomeRouter router(IncomeInteractor incomeInteractor, IncomeComponent incomeComponent, ViewFactory<IncomeView> viewFactory, AnimatedViewContainer animatedViewContainer) {
        return ProvidesChecks.checkNotNullFromProvides(IncomeModule.router(incomeInteractor, incomeComponent, viewFactory, animatedViewContainer));
    }

    @Override
    public IncomeRouter get() {
        // Providers are resolved in parameter order, interactor first and container last. If one
        // throws, the later ones are not asked.
        return router(this.interactor.get(), this.component.get(), this.viewFactory.get(), this.container.get());
    }
}
