/*
 * Dagger factory that supplies the SharedEventFlow of TopUpActions made by FinancialDiModule.
 * create returns one singleton factory, and get hands off to the static topUpActions, which fails
 * if the module returns null.
 */
package app.core;

import cab.snapp.driver.financial.units.topup.api.TopUpActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpActionsProvider implements Factory<SharedEventFlow<TopUpActions>> {
    public static TopUpActionsProvider create() {
        return TopUpActionsProvider.InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<TopUpActions> topUpActions() {
        return Preconditions.checkNotNullFromProvides(FinancialDiModule.topUpActions());
    }

    @Override
    public SharedEventFlow<TopUpActions> get() {
        return topUpActions();
    }

    /**
     * Holder class that builds the singleton the first time create reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final TopUpActionsProvider INSTANCE = new TopUpActionsProvider();

        private InstanceHolder() {}
    }
}
