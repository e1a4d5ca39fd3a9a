/*
 * Declares a Dagger component that builds the bank-accounts object graph from the parent and
 * report dependencies plus PresenterModule. It re-exposes the parent's API services, repositories
 * and interaction flows, so it can also act as IbanDependencies and MessagesDependencies.
 * Instances come from Factory, after which Inject fills the view model and interactor.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import cab.snapp.driver.financial.units.debitcard.network.BalyNetworkDebitCardApiService;
import cab.snapp.driver.financial.units.network.BalyNetworkIbanApiService;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {BankAccountsParentComponent.class, ReportDependencies.class}, modules = {PresenterModule.class})
public interface BankAccountsComponent extends ComponentBase<BankAccountsInteractor, PaymentMethodsViewModel>, IbanDependencies, MessagesDependencies, BankAccountsParentComponent {

    @Component.Factory
    interface Factory {
        /**
         * The interactor and UI state are bound as instances, so anything in this graph that asks
         * for either gets these exact objects.
         */
        BankAccountsComponent create(@BindsInstance BankAccountsInteractor bankAccountsPresenter, @BindsInstance BankAccountUiState bankAccountUiState, BankAccountsParentComponent parentComponent2, ReportDependencies networkDependencies2);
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

    @Override
    BalyNetworkIbanApiService ibanService();

    @Override
    SharedEventFlow messages();

    BankAccountsRouter router();
}
