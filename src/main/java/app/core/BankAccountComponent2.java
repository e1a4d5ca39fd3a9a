package app.core;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

/**
 * Wires the bank accounts screen. It creates the screen's own providers and forwards repository
 * and service lookups to the parent component.
 */
public final class BankAccountComponent2 {

    private BankAccountComponent2() {
        // No instances.
    }

    public static FinancialComponent2.Factory factory() {
        return new Factory(0);
    }

    public static final class Factory implements FinancialComponent2.Factory {

        /**
         * The int argument is ignored.
         */
        public Factory(int i) {
            this();
        }

        @Override
        public FinancialComponent2 create(
                BankAccountsPresenter presenter,
                BankAccountUiState state,
                ParentComponent2 component,
                NetworkDependencies2 dependencies) {
            // All four arguments must be non-null.
            ProvidesChecks.checkNotNull(presenter);
            ProvidesChecks.checkNotNull(state);
            ProvidesChecks.checkNotNull(component);
            ProvidesChecks.checkNotNull(dependencies);
            return new ComponentImpl(component, presenter, state);
        }

        private Factory() {
        }
    }

    public static final class ComponentImpl implements FinancialComponent2 {

        public final ParentComponent2 component;

        public final ScopedProvider<ComposableRegistry> dataProvider;

        public final app.core.Factory view;

        public final PresenterContractFactory4 presenterProvider;

        public final ScopedProvider<StateStore<BankAccountUiState, PaymentMethodState>> stateProvider;

        public final ScopedProvider<SharedEventFlow<Pair2<SnackbarStyles, String>>> messagesProvider;

        public final ScopedProvider<BankAccountsRouter> routerProvider;

        public ComponentImpl(
                ParentComponent2 component, BankAccountsPresenter presenter, BankAccountUiState state) {

            this.component = component;

            // dataProvider and view are built first because presenterProvider, stateProvider and
            // routerProvider take them as inputs.
            this.dataProvider = DoubleCheck.provider(ComposableHoldersFactory4.create());
            this.view = InstanceFactory2.create(presenter);
            this.presenterProvider = PresenterContractFactory4.create(dataProvider, view);
            this.stateProvider =
                    DoubleCheck.provider(
                            StateProducerFactory3.create(InstanceFactory2.create(state), view));
            this.messagesProvider = DoubleCheck.provider(MessagesFactory.create());
            // The router factory receives this component itself as an instance.
            this.routerProvider =
                    DoubleCheck.provider(RouterFactory10.create(InstanceFactory2.create(this), view, dataProvider));
        }

        @Override
        public MutableFlow<BankAccountInteractions> bankAccountsInteractions() {
            // Nothing is cached here. Each call asks the parent component again, and the same
            // applies to the other forwarding accessors.
            return ProvidesChecks.checkNotNullFromComponent(component.bankAccountsInteractions());
        }

        @Override
        public BalyNetworkDebitCardApiService debitApiService() {
            return ProvidesChecks.checkNotNullFromComponent(component.debitApiService());
        }

        @Override
        public DebitCardRepository debitCardRepo() {
            return ProvidesChecks.checkNotNullFromComponent(component.debitCardRepo());
        }

        @Override
        public BalyNetworkIbanApiService ibanApiService() {
            return ProvidesChecks.checkNotNullFromComponent(component.ibanApiService());
        }

        @Override
        public SharedEventFlow<IbanActions> ibanInteractions() {
            return ProvidesChecks.checkNotNullFromComponent(component.ibanInteractions());
        }

        @Override
        public IbanRepository ibanRepo() {
            return ProvidesChecks.checkNotNullFromComponent(component.ibanRepo());
        }

        @Override
        public BalyNetworkIbanApiService ibanService() {
            // Returns the same parent binding as ibanApiService().
            return ProvidesChecks.checkNotNullFromComponent(component.ibanApiService());
        }

        @Override
        public SharedEventFlow<Pair2<SnackbarStyles, String>> messages() {
            return messagesProvider.get();
        }

        @Override
        public BankAccountsRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(BankAccountsPresenter presenter) {
            // Each call builds its own PaymentMethodsViewModel. Both of its repositories are
            // injected before it is handed to the presenter.
            PaymentMethodsViewModel instance = WebEngageModule.newInstance();

            PaymentMembersInjector.injectDebitCardRepository(instance, ProvidesChecks.checkNotNullFromComponent(component.debitCardRepo()));

            PaymentMembersInjector.injectIbanRepository(instance, ProvidesChecks.checkNotNullFromComponent(component.ibanRepo()));

            DataProviderMembersInjector.injectDataProvider(presenter, instance);

            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);

            BankAccountsMembersInjector.injectBankAccountInteractions(presenter, ProvidesChecks.checkNotNullFromComponent(component.bankAccountsInteractions()));

            BankAccountsMembersInjector.injectIbanInteractions(presenter, ProvidesChecks.checkNotNullFromComponent(component.ibanInteractions()));

            // The state is read from stateProvider at injection time.
            BankAccountsMembersInjector.injectState(presenter, this.stateProvider.get());
        }

        @Override
        public void Inject(PaymentMethodsViewModel viewModel) {
            // These are the same two repositories injected into the view model built by
            // Inject(BankAccountsPresenter).
            PaymentMembersInjector.injectDebitCardRepository(viewModel, ProvidesChecks.checkNotNullFromComponent(component.debitCardRepo()));

            PaymentMembersInjector.injectIbanRepository(viewModel, ProvidesChecks.checkNotNullFromComponent(component.ibanRepo()));
        }
    }
}
