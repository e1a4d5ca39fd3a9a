package app.core;

import cab.snapp.driver.financial.repositories.network.BalyNetworkBikerWalletService;
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent;
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.financial.units.financial.network.BalyNetworkFinancialApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;
import cab.snapp.driver.financial.units.topup.api.TopUpActions;

/**
 * builder() gathers the dependencies, and build() checks them and wires a FinancialComponentImpl.
 */
public final class FinancialComponentFactory {

  private FinancialComponentFactory() {
  }


    public static FinancialComponent.FinancialComponentBuilder builder() {
        // The int argument only selects the delegating constructor; its value is ignored.
        return new Builder(0);
    }

    public static final class Builder implements FinancialComponent.FinancialComponentBuilder {

        public AppComponent10 configManagerComponent;
        public FinancialInteractor interactor;
        public AppComponent11 networkComponent;
        public FinancialDependencies parentComponent;
        public FinancialUiState uiState;
        public NetworkDependencies2 reportComponent;

        public Builder(int i) {
            this();
        }

        @Override
        public Builder configManagerComponent(AppComponent10 configManagerComponent) {
            // Each setter passes its argument through checkNotNull before storing it. Calling a
            // setter twice keeps the last value.
            this.configManagerComponent = ProvidesChecks.checkNotNull(configManagerComponent);
            return this;
        }

        @Override
        public Builder interactor(FinancialInteractor interactor) {
            this.interactor = ProvidesChecks.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder networkComponent(AppComponent11 networkComponent) {
            this.networkComponent = ProvidesChecks.checkNotNull(networkComponent);
            return this;
        }

        @Override
        public Builder parentComponent(FinancialDependencies parentComponent) {
            this.parentComponent = ProvidesChecks.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder reportComponent(NetworkDependencies2 reportComponent) {
            this.reportComponent = ProvidesChecks.checkNotNull(reportComponent);
            return this;
        }

        @Override
        public Builder uiState(FinancialUiState uiState) {
            this.uiState = ProvidesChecks.checkNotNull(uiState);
            return this;
        }

        @Override
        public FinancialComponent build() {
            // All six inputs are required. The first one left unset, in this order, is the one
            // reported.
            ProvidesChecks.checkBuilderRequirement(this.interactor, FinancialInteractor.class);
            ProvidesChecks.checkBuilderRequirement(this.uiState, FinancialUiState.class);
            ProvidesChecks.checkBuilderRequirement(this.parentComponent, FinancialDependencies.class);
            ProvidesChecks.checkBuilderRequirement(this.networkComponent, AppComponent11.class);
            ProvidesChecks.checkBuilderRequirement(this.reportComponent, NetworkDependencies2.class);
            ProvidesChecks.checkBuilderRequirement(this.configManagerComponent, AppComponent10.class);
            return new FinancialComponentImpl(this.parentComponent, this.networkComponent, this.configManagerComponent, this.interactor, this.uiState);
        }

        private Builder() {
        }
    }

    /**
     * Providers wrapped by DoubleCheck.provider are created once here and shared by every
     * injection this component performs.
     */
    public static final class FinancialComponentImpl implements FinancialComponent {
        public final FinancialDependencies parentComponent;

        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;

        public final AppComponent11 networkComponent;

        public final ScopedProvider<WindowPreferencesApplier> uiDependencyProvider;

        public final ScopedProvider<SharedEventFlow<IbanActions>> ibanInteractionsProvider;

        public final ScopedProvider<StateStore<FinancialUiState, FinancialContractEvent>> uiStateProvider;

        public final ScopedProvider<DebitCardRepository> debitCardRepositoryProvider;

        public final ScopedProvider<BalyNetworkDebitCardApiService> debitApiServiceProvider;

        public final ScopedProvider<IbanRepository> ibanRepositoryProvider;

        public final ScopedProvider<BalyNetworkIbanApiService> ibanApiServiceProvider;

        public final ScopedProvider<MutableFlow<BankAccountInteractions>> bankAccountInteractionsProvider;

        public final ScopedProvider<ComposableRegistry> tuProvider;

        public final ScopedProvider<SharedEventFlow<TopUpActions>> topUpActionsProvider;

        public final ScopedProvider<BalyNetworkFinancialApiService> financialApiServiceProvider;

        public final ScopedProvider<BalyNetworkBikerWalletService> bikerWalletServiceProvider;

        public final ScopedProvider<PaymentEntityHolder> paymentRepositoryProvider;

        public final ScopedProvider<FinancialRouter> routerProvider;

        public final ScopedProvider<FinancialInteractor.FinancialView> presenterProvider;

        public final Factory<FinancialInteractor> interactorProvider;

        public FinancialComponentImpl(FinancialDependencies parentComponentParam,
                AppComponent11 networkComponentParam,
                AppComponent10 configManagerComponentParam, FinancialInteractor interactorParam,
                FinancialUiState uiStateParam) {
            parentComponent = parentComponentParam;
            networkComponent = networkComponentParam;
            // The order follows the dependency chain: a provider can be passed to a factory only
            // after its own field is assigned.
            networkServiceBuilderProvider = new NetworkServiceBuilderProvider(networkComponentParam);
            // All three network services share one NetworkServiceBuilderProvider, which asks
            // networkComponent for a builder on each get.
            financialApiServiceProvider = DoubleCheck.provider(FinancialApiServiceFactory.create(networkServiceBuilderProvider));
            bikerWalletServiceProvider = DoubleCheck.provider(BikerWalletServiceFactory.create(networkServiceBuilderProvider));
            debitApiServiceProvider = DoubleCheck.provider(DebitCardApiServiceFactory.create(networkServiceBuilderProvider));
            debitCardRepositoryProvider = DoubleCheck.provider(DebitCardRepositoryFactory.create(debitApiServiceProvider));
            ibanApiServiceProvider = DoubleCheck.provider(IbanApiServiceFactory.create(networkServiceBuilderProvider));
            ibanRepositoryProvider = DoubleCheck.provider(IbanRepositoryFactory.create(ibanApiServiceProvider));
            tuProvider = DoubleCheck.provider(ComposableRegistryFactory.create());
            // Wraps the supplied interactor so that factories can take it as a provider of that
            // same object.
            interactorProvider = InstanceFactory.create(interactorParam);
            // The router receives this component itself, so it can reach every binding declared
            // here.
            routerProvider = DoubleCheck.provider(FinancialRouterFactory.create(InstanceFactory.create(this), interactorProvider, tuProvider));
            uiDependencyProvider = DoubleCheck.provider(WindowPreferencesApplierFactory.create(routerProvider));
            // The presenter depends on the router through uiDependencyProvider, so it must come
            // after both.
            presenterProvider = DoubleCheck.provider(FinancialViewFactory.create(tuProvider, interactorProvider, uiDependencyProvider));
            bankAccountInteractionsProvider = DoubleCheck.provider(BankAccountInteractionsFactory.create());
            topUpActionsProvider = DoubleCheck.provider(TopUpActionsFactory.create());
            // The config manager API is fetched from configManagerComponent on demand, not
            // captured now.
            paymentRepositoryProvider = DoubleCheck.provider(PaymentRepositoryFactory.create(new ConfigManagerApiProvider(configManagerComponentParam)));
            // The UI state given to the builder seeds the state store.
            uiStateProvider = DoubleCheck.provider(FinancialStateStoreFactory.create(InstanceFactory.create(uiStateParam), interactorProvider));
            ibanInteractionsProvider = DoubleCheck.provider(IbanInteractionsFactory.create());
        }

        @Override
        public void Inject(FinancialDataProvider dataProvider) {
            injectFields(dataProvider);
        }

        @Override
        public PaymentEntityHolder paymentRepository() {
            return paymentRepositoryProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Not cached: each call asks networkComponent again and checks the result for null.
            return ProvidesChecks.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
        }

        @Override
        public CreditRepository creditRepository() {
            return ProvidesChecks.checkNotNullFromComponent(parentComponent.creditRepository());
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
            // A fresh data provider is built for each Inject call and filled before the interactor
            // receives it.
            FinancialDataProvider financialDataProvider = FinancialDataProviderFactory.newInstance();
            injectFields(financialDataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, financialDataProvider);
            // The provider itself is passed, so the interactor decides when the presenter is first
            // created.
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            FinancialMembersInjector.injectBankAccountsInteractions(interactor, bankAccountInteractionsProvider.get());
            FinancialMembersInjector.injectTopUpActions(interactor, topUpActionsProvider.get());
            FinancialMembersInjector.injectFinancialActions(interactor, ProvidesChecks.checkNotNullFromComponent(parentComponent.financialActions()));
            FinancialMembersInjector.injectGson(interactor, ProvidesChecks.checkNotNullFromComponent(networkComponent.getGson()));
            FinancialMembersInjector.injectPaymentRepository(interactor, paymentRepositoryProvider.get());
            // These values are scoped, so repeated Inject calls share the same state store and
            // event flows.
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
        public MutableFlow<BankAccountInteractions> bankAccountsInteractions() {
            return bankAccountInteractionsProvider.get();
        }

        /**
         * Fills every field of a data provider. Dependencies from the parent are null-checked on
         * each call; scoped ones come from this component.
         */
        public final void injectFields(FinancialDataProvider instance) {
            FinancialDataProviderMembersInjector.injectFinancialApiService(instance, financialApiServiceProvider.get());
            FinancialDataProviderMembersInjector.injectBikerWalletService(instance, bikerWalletServiceProvider.get());
            FinancialDataProviderMembersInjector.injectProfileRepository(instance, ProvidesChecks.checkNotNullFromComponent(parentComponent.profileRepository()));
            FinancialDataProviderMembersInjector.injectCreditRepository(instance, ProvidesChecks.checkNotNullFromComponent(parentComponent.creditRepository()));
            FinancialDataProviderMembersInjector.injectDebitCardRepository(instance, debitCardRepositoryProvider.get());
            FinancialDataProviderMembersInjector.injectIbanRepository(instance, ibanRepositoryProvider.get());
            FinancialDataProviderMembersInjector.injectSharedPreferences(instance, ProvidesChecks.checkNotNullFromComponent(parentComponent.sharedPreferencesManager()));
        }

        public static final class ConfigManagerApiProvider implements ScopedProvider<ConfigManagerApi> {
            public final AppComponent10 configManagerComponent;

            public ConfigManagerApiProvider(AppComponent10 configManagerComponent) {
                this.configManagerComponent = configManagerComponent;
            }

            @Override
            public ConfigManagerApi get() {
                // Called whenever the repository factory asks. A null from configManagerComponent
                // fails here.
                return ProvidesChecks.checkNotNullFromComponent(configManagerComponent.getConfigManagerApi());
            }
        }

        public static final class NetworkServiceBuilderProvider implements ScopedProvider<ServiceBuilder> {
            public final AppComponent11 networkComponent;

            public NetworkServiceBuilderProvider(AppComponent11 networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public ServiceBuilder get() {
                return ProvidesChecks.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
            }
        }
    }
}
