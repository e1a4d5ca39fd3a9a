/*
 * Declares the income page's component: it injects the interactor and a RatingViewModel data
 * provider, hands out the router, and is put together through Builder.
 */
package app.core;

import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import cab.snapp.driver.performancereport.units.income.IncomeView;

/**
 * Component of the performance report's income page (built by IncomeComponent.builder()).
 */
public interface IncomeUnitComponent extends ComponentBase<IncomeInteractor, RatingViewModel> {
    @Override
    void Inject(IncomeInteractor interactor);

    @Override
    void Inject(RatingViewModel dataProvider);

    IncomeRouter router();

    /**
     * IncomeBuilder sets the view factory, a new interactor and the parent component, then calls
     * build.
     */
    interface Builder {
        Builder interactor(IncomeInteractor interactor);

        Builder parentComponent(IncomeParentComponent parentComponent);

        Builder viewFactory(ViewFactory<IncomeView> viewFactory);

        IncomeUnitComponent build();
    }
}
