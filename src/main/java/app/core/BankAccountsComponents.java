/*
 * Creates the per-screen dependency container for the bank accounts screen. factory().create
 * checks its four arguments and builds a ComponentImpl around the parent component, the interactor
 * and the initial UI state. ComponentImpl keeps screen-local providers for the composable
 * registry, state store, messages and router, and forwards repository and API lookups to the
 * parent. The Inject methods push these values into an interactor or a PaymentMethodsViewModel, so
 * they must run after create and before the targets read their fields.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class BankAccountsComponents {

    private BankAccountsComponents() {
        // No instances.
    }

    public static BankAccountsComponent.Factory factory() {
        return new Factory(0);
    }

    /**
     * This nested Factory hides the imported dagger.internal.Factory inside this file, which is
     * why ComponentImpl spells that type out in full.
     */
    public static final class Factory implements BankAccountsComponent.Factory {

        public Factory(int i) {
            this();
        }

        @Override
        public BankAccountsComponent create(
                BankAccountsInteractor presenter,
                BankAccountUiState state,
                BankAccountsParentComponent component,
                ReportDependencies dependencies) {
            // Each check throws NullPointerException on a null argument, before any component is
            // built.
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(component);
            Preconditions.checkNotNull(dependencies);
            return new ComponentImpl(component, presenter, state);
        }

        private Factory() {
        }
    }

    /**
     * Holds one screen's bindings; each create call makes a new instance, and so a new set of
     * cached state.
     */
    public static final class ComponentImpl implements BankAccountsComponent {

        public final BankAccountsParentComponent component;

        public final dagger.internal.Provider<ComposableRegistry> dataProvider;

        public final dagger.internal.Factory view;

        public final BankAccountsPresenterContractFactory presenterProvider;

        public final dagger.internal.Provider<StateStore<BankAccountUiState, PaymentMethodState>> stateProvider;

        public final dagger.internal.Provider<SharedEventFlow<Pair2<SnackbarStyles, String>>> messagesProvider;

        public final dagger.internal.Provider<BankAccountsRouter> routerProvider;

        public ComponentImpl(
                BankAccountsParentComponent component, BankAccountsInteractor presenter, BankAccountUiState state) {

            this.component = component;

            // DoubleCheck keeps one ComposableRegistry per component instance.
            this.dataProvider = DoubleCheck.provider(ComposableHoldersFactory4.create());
            // Wraps the interactor passed to create; it serves as the view for the presenter
            // contract, the state store and the router.
            this.view = InstanceFactory.create(presenter);
            // Unscoped; Inject hands the interactor this provider itself, not an instance from it.
            this.presenterProvider = BankAccountsPresenterContractFactory.create(dataProvider, view);
            // The state given to create seeds the store, and later get() calls return that same
            // store.
            this.stateProvider =
                    DoubleCheck.provider(
                            BankAccountsStateFactory.create(InstanceFactory.create(state), view));
            this.messagesProvider = DoubleCheck.provider(MessagesFactory.create());
            // The router receives this component through InstanceFactory and is built only on the
            // first router() call, after the constructor has finished.
            this.routerProvider =
                    DoubleCheck.provider(BankAccountsRouterFactory.create(InstanceFactory.create(this), view, dataProvider));
        }

        @Override
        public MutableStateFlow<BankAccountInteractions> bankAccountsInteractions() {
            // Throws NullPointerException if the parent returns null; the other forwarding methods
            // behave the same way.
            return Preconditions.checkNotNullFromComponent(component.bankAccountsInteractions());
        }

        @Override
        public BalyNetworkDebitCardApiService debitApiService() {
            return Preconditions.checkNotNullFromComponent(component.debitApiService());
        }

        @Override
        public DebitCardRepository debitCardRepo() {
            return Preconditions.checkNotNullFromComponent(component.debitCardRepo());
        }

        @Override
        public BalyNetworkIbanApiService ibanApiService() {
            return Preconditions.checkNotNullFromComponent(component.ibanApiService());
        }

        @Override
        public SharedEventFlow<IbanActions> ibanInteractions() {
            return Preconditions.checkNotNullFromComponent(component.ibanInteractions());
        }

        @Override
        public IbanRepository ibanRepo() {
            return Preconditions.checkNotNullFromComponent(component.ibanRepo());
        }

        /**
         * Returns the same parent binding as ibanApiService().
         */
        @Override
        public BalyNetworkIbanApiService ibanService() {
            return Preconditions.checkNotNullFromComponent(component.ibanApiService());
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
        public void Inject(BankAccountsInteractor presenter) {
            // Each call builds a new view model, so repeated injection gives the interactor a
            // fresh one rather than a shared one.
            PaymentMethodsViewModel instance = new PaymentMethodsViewModel();

            PaymentMembersInjector.injectDebitCardRepository(instance, Preconditions.checkNotNullFromComponent(component.debitCardRepo()));

            PaymentMembersInjector.injectIbanRepository(instance, Preconditions.checkNotNullFromComponent(component.ibanRepo()));

            // The interactor's data provider receives this view model only after both of its
            // repositories are set.
            DataProviderMembersInjector.injectDataProvider(presenter, instance);

            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);

            BankAccountsMembersInjector.injectBankAccountInteractions(presenter, Preconditions.checkNotNullFromComponent(component.bankAccountsInteractions()));

            BankAccountsMembersInjector.injectIbanInteractions(presenter, Preconditions.checkNotNullFromComponent(component.ibanInteractions()));

            // stateProvider is DoubleCheck-cached, so every injection hands the interactor the
            // same store.
            BankAccountsMembersInjector.injectState(presenter, this.stateProvider.get());
        }

        @Override
        public void Inject(PaymentMethodsViewModel viewModel) {
            // These are the same two repositories injected into the view model built by
            // Inject(BankAccountsInteractor).
            PaymentMembersInjector.injectDebitCardRepository(viewModel, Preconditions.checkNotNullFromComponent(component.debitCardRepo()));

            PaymentMembersInjector.injectIbanRepository(viewModel, Preconditions.checkNotNullFromComponent(component.ibanRepo()));
        }
    }
}
