/*
 * Builds the financial feature's dependency graph by hand in Dagger's style. A builder collects
 * six collaborators and build() checks that each was set. The component it builds holds
 * DoubleCheck-wrapped providers that create network API services, repositories, the router, the
 * presenter, the state store and shared event streams on first use, then hand back that same
 * instance. Values from the parent, network and config manager components are instead fetched from
 * them when needed and checked for null. Callers read single objects through the accessors, or
 * pass a FinancialInteractor or FinancialDataProvider to Inject, which fills its fields from those
 * same providers.
 */
package app.core;

import core.WindowPreferencesApplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import cab.snapp.driver.financial.repositories.network.BalyNetworkBikerWalletService;
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent;
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.financial.units.financial.network.BalyNetworkFinancialApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;
import cab.snapp.driver.financial.units.topup.api.TopUpActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialComponentFactory {

  private FinancialComponentFactory() {
  }


    /**
     * Returns a fresh Builder with every field null; all six setters must be called before
     * build().
     */
    public static FinancialComponent.FinancialComponentBuilder builder() {
        return new Builder(0);
    }

    public static final class Builder implements FinancialComponent.FinancialComponentBuilder {

        public ConfigManagerComponent configManagerComponent;
        public FinancialInteractor interactor;
        public AppNetworkComponent networkComponent;
        public FinancialDependencies parentComponent;
        public FinancialUiState uiState;
        public ReportDependencies reportComponent;

        /**
         * The int argument is ignored; this constructor only gives outside code a way to reach the
         * private no-arg one.
         */
        public Builder(int i) {
            this();
        }

        @Override
        public Builder configManagerComponent(ConfigManagerComponent configManagerComponent) {
            // Every setter throws at once on null, so a bad value is reported where it is passed
            // rather than in build(). Calling a setter twice keeps the last value.
            this.configManagerComponent = Preconditions.checkNotNull(configManagerComponent);
            return this;
        }

        @Override
        public Builder interactor(FinancialInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder networkComponent(AppNetworkComponent networkComponent) {
            this.networkComponent = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        @Override
        public Builder parentComponent(FinancialDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder reportComponent(ReportDependencies reportComponent) {
            this.reportComponent = Preconditions.checkNotNull(reportComponent);
            return this;
        }

        @Override
        public Builder uiState(FinancialUiState uiState) {
            this.uiState = Preconditions.checkNotNull(uiState);
            return this;
        }

        @Override
        public FinancialComponent build() {
            // Throws if any setter was never called; the checks run in this order, so with both
            // interactor and uiState unset the error names FinancialInteractor.
            Preconditions.checkBuilderRequirement(this.interactor, FinancialInteractor.class);
            Preconditions.checkBuilderRequirement(this.uiState, FinancialUiState.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, FinancialDependencies.class);
            Preconditions.checkBuilderRequirement(this.networkComponent, AppNetworkComponent.class);
            Preconditions.checkBuilderRequirement(this.reportComponent, ReportDependencies.class);
            Preconditions.checkBuilderRequirement(this.configManagerComponent, ConfigManagerComponent.class);
            return new FinancialComponentImpl(this.parentComponent, this.networkComponent, this.configManagerComponent, this.interactor, this.uiState);
        }

        private Builder() {
        }
    }

    public static final class FinancialComponentImpl implements FinancialComponent {
        public final FinancialDependencies parentComponent;

        /**
         * Shared source of the service builder for the financial, biker wallet, debit card and
         * IBAN API providers.
         */
        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;

        public final AppNetworkComponent networkComponent;

        public final dagger.internal.Provider<WindowPreferencesApplier> uiDependencyProvider;

        public final dagger.internal.Provider<SharedEventFlow<IbanActions>> ibanInteractionsProvider;

        public final dagger.internal.Provider<StateStore<FinancialUiState, FinancialContractEvent>> uiStateProvider;

        public final dagger.internal.Provider<DebitCardRepository> debitCardRepositoryProvider;

        public final dagger.internal.Provider<BalyNetworkDebitCardApiService> debitApiServiceProvider;

        public final dagger.internal.Provider<IbanRepository> ibanRepositoryProvider;

        public final dagger.internal.Provider<BalyNetworkIbanApiService> ibanApiServiceProvider;

        public final dagger.internal.Provider<MutableStateFlow<BankAccountInteractions>> bankAccountInteractionsProvider;

        public final dagger.internal.Provider<ComposableRegistry> tuProvider;

        public final dagger.internal.Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider;

        public final dagger.internal.Provider<BalyNetworkFinancialApiService> financialApiServiceProvider;

        public final dagger.internal.Provider<BalyNetworkBikerWalletService> bikerWalletServiceProvider;

        public final dagger.internal.Provider<PaymentEntityHolder> paymentRepositoryProvider;

        public final dagger.internal.Provider<FinancialRouter> routerProvider;

        public final dagger.internal.Provider<FinancialInteractor.FinancialView> presenterProvider;

        public final Factory<FinancialInteractor> interactorProvider;

        public FinancialComponentImpl(FinancialDependencies parentComponentParam,
                AppNetworkComponent networkComponentParam,
                ConfigManagerComponent configManagerComponentParam, FinancialInteractor interactorParam,
                FinancialUiState uiStateParam) {
            parentComponent = parentComponentParam;
            networkComponent = networkComponentParam;
            networkServiceBuilderProvider = new NetworkServiceBuilderProvider(networkComponentParam);
            // Providers are wired in dependency order. Each DoubleCheck wrapper builds its value
            // only on the first get(), then returns that instance on every later call.
            financialApiServiceProvider = DoubleCheck.provider((dagger.internal.Provider<BalyNetworkFinancialApiService>) () -> FinancialDiModule.financialApi(networkServiceBuilderProvider.get()));
            bikerWalletServiceProvider = DoubleCheck.provider((dagger.internal.Provider<BalyNetworkBikerWalletService>) () -> FinancialDiModule.bikerWalletService(networkServiceBuilderProvider.get()));
            debitApiServiceProvider = DoubleCheck.provider(DebitCardApiFactory.create(networkServiceBuilderProvider));
            // Receives the debit API provider from the line above, so these two lines must keep
            // their order.
            debitCardRepositoryProvider = DoubleCheck.provider(DebitCardRepositoryFactory.create(debitApiServiceProvider));
            ibanApiServiceProvider = DoubleCheck.provider((dagger.internal.Provider<BalyNetworkIbanApiService>) () -> FinancialDiModule.ibanApi(networkServiceBuilderProvider.get()));
            ibanRepositoryProvider = DoubleCheck.provider(IbanRepositoryFactory.create(ibanApiServiceProvider));
            // This single registry instance is shared by the router and the presenter.
            tuProvider = DoubleCheck.provider((dagger.internal.Provider<ComposableRegistry>) FinancialDiModule::composableHolders);
            // Always returns the interactor given to the builder, so the router, presenter and
            // state store are built with that same object.
            interactorProvider = dagger.internal.InstanceFactory.create(interactorParam);
            // The router gets this component itself, along with the interactor and the registry.
            routerProvider = DoubleCheck.provider((dagger.internal.Provider<FinancialRouter>) () -> FinancialDiModule.router(this, interactorProvider.get(), tuProvider.get()));
            uiDependencyProvider = DoubleCheck.provider(FinancialWindowPreferencesApplierFactory.create(routerProvider));
            // The presenter gets uiDependencyProvider as a provider, not a built value, so this
            // lambda does not itself build the window preferences applier or the router behind it.
            presenterProvider = DoubleCheck.provider((dagger.internal.Provider<FinancialInteractor.FinancialView>) () -> FinancialDiModule.presenterContract(tuProvider.get(), interactorProvider.get(), uiDependencyProvider));
            bankAccountInteractionsProvider = DoubleCheck.provider((dagger.internal.Provider<MutableStateFlow<BankAccountInteractions>>) FinancialDiModule::bankAccountsInteractions);
            topUpActionsProvider = DoubleCheck.provider(TopUpActionsProvider.create());
            // The config manager API is fetched only when the payment holder is first built,
            // because the adapter is created inside the memoized lambda.
            paymentRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<PaymentEntityHolder>) () -> FinancialDiModule.getPaymentRepository(new ConfigManagerApiProvider(configManagerComponentParam).get()));
            // The state store is seeded with the initial uiState passed to the builder.
            uiStateProvider = DoubleCheck.provider((dagger.internal.Provider<StateStore<FinancialUiState, FinancialContractEvent>>) () -> FinancialDiModule.stateProducer(uiStateParam, interactorProvider.get()));
            ibanInteractionsProvider = DoubleCheck.provider((dagger.internal.Provider<SharedEventFlow<IbanActions>>) FinancialDiModule::ibanInteractions);
        }

        @Override
        public void Inject(FinancialDataProvider dataProvider) {
            // Fills a holder the caller already owns; the interactor overload below creates its
            // own.
            injectFields(dataProvider);
        }

        @Override
        public PaymentEntityHolder paymentRepository() {
            return paymentRepositoryProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Not cached: each call asks the network component again and throws if it returns
            // null.
            return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
        }

        @Override
        public CreditRepository creditRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.creditRepository());
        }

        @Override
        public IbanRepository ibanRepo() {
            return ibanRepositoryProvider.get();
        }

        @Override
        public FinancialRouter router() {
            return routerProvider.get();
        }

        @Override
        public BalyNetworkDebitCardApiService debitApiService() {
            return debitApiServiceProvider.get();
        }

        @Override
        public DebitCardRepository debitCardRepo() {
            return debitCardRepositoryProvider.get();
        }

        @Override
        public void Inject(FinancialInteractor interactor) {
            // A new holder is made on every call, but the API services and the debit card and IBAN
            // repositories set into it come from the memoized providers, so repeated injections
            // share them.
            FinancialDataProvider financialDataProvider = new FinancialDataProvider();
            injectFields(financialDataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, financialDataProvider);
            // The presenter goes in as its provider rather than as a built instance.
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            FinancialMembersInjector.injectBankAccountsInteractions(interactor, bankAccountInteractionsProvider.get());
            FinancialMembersInjector.injectTopUpActions(interactor, topUpActionsProvider.get());
            // Parent and network parts are read from their components at each injection and throw
            // if a component returns null.
            FinancialMembersInjector.injectFinancialActions(interactor, Preconditions.checkNotNullFromComponent(parentComponent.financialActions()));
            FinancialMembersInjector.injectGson(interactor, Preconditions.checkNotNullFromComponent(networkComponent.getGson()));
            FinancialMembersInjector.injectPaymentRepository(interactor, paymentRepositoryProvider.get());
            // The first injection builds the state store through this get(); later injections and
            // accessors reuse it.
            FinancialMembersInjector.injectState(interactor, uiStateProvider.get());
        }

        @Override
        public SharedEventFlow<TopUpActions> topUpActions() {
            return topUpActionsProvider.get();
        }

        @Override
        public BalyNetworkIbanApiService ibanApiService() {
            return ibanApiServiceProvider.get();
        }

        @Override
        public SharedEventFlow<IbanActions> ibanInteractions() {
            return ibanInteractionsProvider.get();
        }

        @Override
        public MutableStateFlow<BankAccountInteractions> bankAccountsInteractions() {
            return bankAccountInteractionsProvider.get();
        }

        public final void injectFields(FinancialDataProvider instance) {
            // Sets seven dependencies. Four come from this component's memoized providers, and
            // three are read from the parent component on each call; each of those three throws if
            // null.
            instance.setFinancialApiService(financialApiServiceProvider.get());
            instance.setBikerWalletService(bikerWalletServiceProvider.get());
            instance.setProfileRepository(Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
            instance.setCreditRepository(Preconditions.checkNotNullFromComponent(parentComponent.creditRepository()));
            instance.setDebitCardRepository(debitCardRepositoryProvider.get());
            instance.setIbanRepository(ibanRepositoryProvider.get());
            instance.setSharedPreferences(Preconditions.checkNotNullFromComponent(parentComponent.sharedPreferencesManager()));
        }

        /**
         * Adapts the config manager component to a Provider; each get() asks it again and throws
         * on null.
         */
        public static final class ConfigManagerApiProvider implements dagger.internal.Provider<ConfigManagerApi> {
            public final ConfigManagerComponent configManagerComponent;

            public ConfigManagerApiProvider(ConfigManagerComponent configManagerComponent) {
                this.configManagerComponent = configManagerComponent;
            }

            @Override
            public ConfigManagerApi get() {
                return Preconditions.checkNotNullFromComponent(configManagerComponent.getConfigManagerApi());
            }
        }

        /**
         * Carries no cache of its own; only the DoubleCheck providers that call it keep the
         * result.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final AppNetworkComponent networkComponent;

            public NetworkServiceBuilderProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
            }
        }
    }
}
