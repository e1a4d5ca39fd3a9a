/*
 * Dagger factory that produces a BankAccountsView by pulling a ComposableRegistry and a
 * BankAccountsInteractor from their providers and passing both to
 * PresenterModule.presenterContract. get() and the static presenterContract share this one path,
 * so code holding plain instances can call the static method without providers.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountsPresenterContractFactory implements Factory<BankAccountsInteractor.BankAccountsView> {
    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<BankAccountsInteractor> presenterProvider;

    public BankAccountsPresenterContractFactory(Provider<ComposableRegistry> tuProvider,
            Provider<BankAccountsInteractor> presenterProvider) {
        this.tuProvider = tuProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BankAccountsPresenterContractFactory create(Provider<ComposableRegistry> tu,
            Provider<BankAccountsInteractor> presenter) {
        return new BankAccountsPresenterContractFactory(tu, presenter);
    }

    @Override
    public BankAccountsInteractor.BankAccountsView get() {
        return presenterContract(tuProvider.get(), presenterProvider.get());
    }

    public static BankAccountsInteractor.BankAccountsView presenterContract(ComposableRegistry tu,
            BankAccountsInteractor presenter) {
        // checkNotNullFromProvides throws if the module method returns null, since a provided
        // binding may not be null.
        return Preconditions.checkNotNullFromProvides(PresenterModule.presenterContract(tu, presenter));
    }
}
