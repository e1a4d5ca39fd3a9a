package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built only through Factory, which needs both dependency components besides the bound instances.
 */
<<<<<<< HEAD:src/main/java/app/core/BankAccountsComponent.java
<<<<<<< HEAD:src/main/java/app/core/BankAccountsComponent.java
@Component(dependencies = {ParentComponent2.class, NetworkDependencies2.class}, modules = {PresenterModule.class})
public interface BankAccountsComponent extends ComponentBase<BankAccountsInteractor, PaymentMethodsViewModel>, IbanDependencies, MessagesDependencies, ParentComponent2 {
=======
@Component(dependencies = {ParentComponent2.class, ReportDependencies.class}, modules = {PresenterModule.class})
public interface FinancialComponent2 extends ComponentBase<BankAccountsInteractor, PaymentMethodsViewModel>, IbanDependencies, MessagesDependencies, ParentComponent2 {
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/FinancialComponent2.java
=======
@Component(dependencies = {BankAccountsParentComponent.class, ReportDependencies.class}, modules = {PresenterModule.class})
public interface FinancialComponent2 extends ComponentBase<BankAccountsInteractor, PaymentMethodsViewModel>, IbanDependencies, MessagesDependencies, BankAccountsParentComponent {
>>>>>>> 51961367 (BankAccountsParentComponent: renamed from ParentComponent2, what the bank-accounts unit takes from its parent, behaviour unchanged):src/main/java/app/core/FinancialComponent2.java

    @Component.Factory
    interface Factory {
        /**
         * The presenter and UI state become injectable as given. Dagger factories reject null for
         * all four arguments.
         */
<<<<<<< HEAD:src/main/java/app/core/BankAccountsComponent.java
<<<<<<< HEAD:src/main/java/app/core/BankAccountsComponent.java
        BankAccountsComponent create(@BindsInstance BankAccountsInteractor bankAccountsPresenter, @BindsInstance BankAccountUiState bankAccountUiState, ParentComponent2 parentComponent2, NetworkDependencies2 networkDependencies2);
=======
        FinancialComponent2 create(@BindsInstance BankAccountsInteractor bankAccountsPresenter, @BindsInstance BankAccountUiState bankAccountUiState, ParentComponent2 parentComponent2, ReportDependencies networkDependencies2);
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/FinancialComponent2.java
=======
        FinancialComponent2 create(@BindsInstance BankAccountsInteractor bankAccountsPresenter, @BindsInstance BankAccountUiState bankAccountUiState, BankAccountsParentComponent parentComponent2, ReportDependencies networkDependencies2);
>>>>>>> 51961367 (BankAccountsParentComponent: renamed from ParentComponent2, what the bank-accounts unit takes from its parent, behaviour unchanged):src/main/java/app/core/FinancialComponent2.java
    }

    @Override
    void Inject(PaymentMethodsViewModel supportTicketFragment);

    @Override
    void Inject(BankAccountsInteractor supportTicketView);

    @Override
    MutableStateFlow bankAccountsInteractions();

    @Override
    BalyNetworkDebitCardApiService debitApiService();

    @Override
    DebitCardRepository debitCardRepo();

    @Override
    BalyNetworkIbanApiService ibanApiService();

    @Override
    SharedEventFlow ibanInteractions();

    @Override
    IbanRepository ibanRepo();

    // Same return type as ibanApiService, so callers may use either accessor.
    @Override
    BalyNetworkIbanApiService ibanService();

    @Override
    SharedEventFlow messages();

    BankAccountsRouter router();
}
