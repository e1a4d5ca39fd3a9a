/*
 * Dagger members injector that fills the injectable fields of a FinancialInteractor. It holds one
 * Provider per dependency. injectMembers resolves them in a fixed sequence and hands each result
 * to a static setter that assigns the field directly. Two of the dependencies go through
 * DataProviderMembersInjector instead of this class: the data provider as a resolved instance, and
 * the presenter as the Provider itself. The static setters are public, so other injectors can
 * reuse them for single fields.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent;
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.financial.units.financial.publics.FinancialActions;
import cab.snapp.driver.financial.units.topup.api.TopUpActions;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialMembersInjector implements MembersInjector<FinancialInteractor> {
    /**
     * Providers are stored unresolved. Each injectMembers call invokes get() again, so whether
     * instances are shared depends on the scope of the binding behind each provider.
     */
    public final Provider<FinancialDataProvider> dataProvider;

    /**
     * This field is the only one that is never resolved here; the Provider object itself is handed
     * on.
     */
    public final Provider<FinancialInteractor.FinancialView> presenterProvider;

    public final Provider<MutableStateFlow<BankAccountInteractions>> bankAccountsInteractionsProvider;

    public final Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider;

    public final Provider<SharedEventFlow<FinancialActions>> financialActionsProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<PaymentEntityHolder> paymentRepositoryProvider;

    public final Provider<StateStore<FinancialUiState, FinancialContractEvent>> stateProvider;

    public FinancialMembersInjector(
            Provider<FinancialDataProvider> dataProvider,
            Provider<FinancialInteractor.FinancialView> presenterProvider,
            Provider<MutableStateFlow<BankAccountInteractions>> bankAccountsInteractionsProvider,
            Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider,
            Provider<SharedEventFlow<FinancialActions>> financialActionsProvider,
            Provider<Gson> gsonProvider,
            Provider<PaymentEntityHolder> paymentRepositoryProvider,
            Provider<StateStore<FinancialUiState, FinancialContractEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.bankAccountsInteractionsProvider = bankAccountsInteractionsProvider;
        this.topUpActionsProvider = topUpActionsProvider;
        this.financialActionsProvider = financialActionsProvider;
        this.gsonProvider = gsonProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * The factory only forwards to the constructor. Arguments must be in the same order as the
     * constructor's, because several have related generic types and a swap between same-typed
     * providers would still compile.
     */
    public static MembersInjector<FinancialInteractor> create(
            Provider<FinancialDataProvider> dataProvider,
            Provider<FinancialInteractor.FinancialView> presenterProvider,
            Provider<MutableStateFlow<BankAccountInteractions>> bankAccountsInteractionsProvider,
            Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider,
            Provider<SharedEventFlow<FinancialActions>> financialActionsProvider,
            Provider<Gson> gsonProvider,
            Provider<PaymentEntityHolder> paymentRepositoryProvider,
            Provider<StateStore<FinancialUiState, FinancialContractEvent>> stateProvider) {
        return new FinancialMembersInjector(dataProvider, presenterProvider, bankAccountsInteractionsProvider, topUpActionsProvider, financialActionsProvider, gsonProvider, paymentRepositoryProvider, stateProvider);
    }

    @Override
    public void injectMembers(FinancialInteractor instance) {
        // The data provider is resolved with get() before any other dependency, and
        // DataProviderMembersInjector stores it.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // The Provider is passed without get(), so no view instance is created during injection.
        // Whoever later calls get() on it decides when the view is created.
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectBankAccountsInteractions(instance, bankAccountsInteractionsProvider.get());
        injectTopUpActions(instance, topUpActionsProvider.get());
        injectFinancialActions(instance, financialActionsProvider.get());
        injectGson(instance, gsonProvider.get());
        injectPaymentRepository(instance, paymentRepositoryProvider.get());
        // The state store is assigned last. The instance is fully injected only after this method
        // returns.
        injectState(instance, stateProvider.get());
    }

    /**
     * Each static setter writes the field directly with no null check, so a null from a provider
     * leaves the field null.
     */
    public static void injectBankAccountsInteractions(FinancialInteractor instance,
            MutableStateFlow<BankAccountInteractions> bankAccountsInteractions) {
        instance.bankAccountsInteractions = bankAccountsInteractions;
    }

    public static void injectTopUpActions(FinancialInteractor instance,
            SharedEventFlow<TopUpActions> topUpActions) {
        instance.topUpActions = topUpActions;
    }

    public static void injectFinancialActions(FinancialInteractor instance,
            SharedEventFlow<FinancialActions> financialActions) {
        instance.financialActions = financialActions;
    }

    public static void injectGson(FinancialInteractor instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPaymentRepository(FinancialInteractor instance,
            PaymentEntityHolder paymentRepository) {
        instance.paymentRepository = paymentRepository;
    }

    public static void injectState(FinancialInteractor instance,
            StateStore<FinancialUiState, FinancialContractEvent> state) {
        instance.state = state;
    }
}
