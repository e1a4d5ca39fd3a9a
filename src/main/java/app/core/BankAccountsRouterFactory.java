/*
 * Dagger factory that builds a BankAccountsRouter. get pulls a component, an interactor and a
 * composable registry from its three providers and hands them to PresenterModule.router. The
 * static router method does the same work for callers that already hold the three instances, and
 * create is the static way to build the factory.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountsRouterFactory implements Factory<BankAccountsRouter> {
    public final Provider<BankAccountsComponent> firstProvider;
    public final Provider<BankAccountsInteractor> secondProvider;
    public final Provider<ComposableRegistry> thirdProvider;

    public BankAccountsRouterFactory(Provider<BankAccountsComponent> firstProvider, Provider<BankAccountsInteractor> secondProvider, Provider<ComposableRegistry> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static BankAccountsRouterFactory create(Provider<BankAccountsComponent> firstProvider, Provider<BankAccountsInteractor> secondProvider, Provider<ComposableRegistry> thirdProvider) {
        return new BankAccountsRouterFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static BankAccountsRouter router(BankAccountsComponent component, BankAccountsInteractor presenter, ComposableRegistry registeryCompsable) {
        // checkNotNullFromProvides throws if the module method returns null, so get never hands
        // out null.
        return Preconditions.checkNotNullFromProvides(PresenterModule.router(component, presenter, registeryCompsable));
    }

    @Override
    public BankAccountsRouter get() {
        return router(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
