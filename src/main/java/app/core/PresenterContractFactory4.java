package app.core;

import javax.inject.Provider;

/**
 * Supplies the view by delegating to PresenterModule.presenterContract with values taken from both
 * providers.
 */
public final class PresenterContractFactory4 implements Factory<BankAccountsPresenter.BankAccountsView> {
    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<BankAccountsPresenter> presenterProvider;

    public PresenterContractFactory4(Provider<ComposableRegistry> tuProvider,
            Provider<BankAccountsPresenter> presenterProvider) {
        this.tuProvider = tuProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterContractFactory4 create(Provider<ComposableRegistry> tu,
            Provider<BankAccountsPresenter> presenter) {
        return new PresenterContractFactory4(tu, presenter);
    }

    @Override
    public BankAccountsPresenter.BankAccountsView get() {
        // Each call pulls fresh values from both providers. Nothing is cached here.
        return presenterContract(tuProvider.get(), presenterProvider.get());
    }

    /**
     * Static, so the same construction path can be used without a factory instance.
     */
    public static BankAccountsPresenter.BankAccountsView presenterContract(ComposableRegistry tu,
            BankAccountsPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(PresenterModule.presenterContract(tu, presenter));
    }
}
