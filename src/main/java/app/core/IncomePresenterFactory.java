package app.core;

import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The income page's presenter is its router's view; null until the router has created it.
 */
public final class IncomePresenterFactory implements Factory<IncomeInteractor.IncomeViewContract> {
    private final Provider<IncomeRouter> router;

    private IncomePresenterFactory(Provider<IncomeRouter> router) {
        this.router = router;
    }

    public static IncomePresenterFactory create(Provider<IncomeRouter> router) {
        return new IncomePresenterFactory(router);
    }

    @Override
    public IncomeInteractor.IncomeViewContract get() {
        return router.get().getShowable();
    }
}
