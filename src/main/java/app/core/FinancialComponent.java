/*
 * Dagger component for the financial feature. It draws its bindings from four parent dependency
 * interfaces plus `FinancialDiModule`, and exposes the financial `FinancialRouter`. Through the
 * `ComponentBase`, `TopUpDependency` and `BankAccountsParentComponent` interfaces it also supplies
 * the repositories, API services and event flows that child units need. A caller must go through
 * the nested builder, handing in all four dependency objects and binding the UI state and
 * interactor before `build()`.
 */
package app.core;

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions;
import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.iban.api.IbanActions;
import cab.snapp.driver.financial.units.topup.api.TopUpActions;
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import dagger.BindsInstance;
import dagger.Component;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each class in `dependencies` must be passed to the builder. Its provision methods become
 * bindings here, alongside those of `FinancialDiModule`.
 */
@Component(
        dependencies = {
                FinancialDependencies.class,
                AppNetworkComponent.class,
                ReportDependencies.class,
                ConfigManagerComponent.class
        },
        modules = FinancialDiModule.class
)
public interface FinancialComponent extends
        ComponentBase<FinancialInteractor, FinancialDataProvider>,
        TopUpDependency,
        BankAccountsParentComponent {
    // These overrides resolve the child-facing interfaces' requirements from this component's
    // graph, so top-up and bank-accounts units share the same flows and repositories.
    @Override
    MutableStateFlow<BankAccountInteractions> bankAccountsInteractions();

    @Override
    CreditRepository creditRepository();

    @Override
    BalyNetworkDebitCardApiService debitApiService();

    @Override
    DebitCardRepository debitCardRepo();

    @Override
    BalyNetworkIbanApiService ibanApiService();

    @Override
    SharedEventFlow<IbanActions> ibanInteractions();

    @Override
    IbanRepository ibanRepo();

    @Override
    ServiceBuilder networkServiceBuilder();

    @Override
    PaymentEntityHolder paymentRepository();

    @Override
    SharedEventFlow<TopUpActions> topUpActions();

    // Dagger generates the implementation of this builder. Under Dagger's rules, `build()` fails
    // if a required component dependency or bound instance was not set.
    @Component.Builder
    interface FinancialComponentBuilder {
        FinancialComponentBuilder parentComponent(FinancialDependencies financialDependencies);

        FinancialComponentBuilder reportComponent(ReportDependencies reportDependencies);

        FinancialComponentBuilder networkComponent(AppNetworkComponent networkDependencies);

        FinancialComponentBuilder configManagerComponent(ConfigManagerComponent configManagerDependencies);

        /**
         * Binds this exact state object into the graph, so anything injected with
         * `FinancialUiState` receives the instance given here.
         */
        @BindsInstance
        FinancialComponentBuilder uiState(FinancialUiState uiState);

        @BindsInstance
        FinancialComponentBuilder interactor(FinancialInteractor interactor);

        FinancialComponent build();
    }

    // Provides the router for the interactor bound above.
    FinancialRouter router();
}
