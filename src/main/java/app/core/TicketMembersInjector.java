/*
 * Fills the dependency fields of a TransactionHistoryListInteractor after it has been constructed.
 * injectMembers resolves five of the six providers at injection time and assigns the results
 * through setters. The presenter provider is handed over unresolved, so the interactor can obtain
 * its view later. The static inject methods write the interactor's fields directly, so other code
 * can set a single dependency without building this injector.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketMembersInjector implements MembersInjector<TransactionHistoryListInteractor> {

    /**
     * Supplies the data provider, which is set through DataProviderMembersInjector rather than
     * through a method of this class.
     */
    public final Provider<SupportTransactionHistoryListDataProvider> dataProvider;

    /**
     * Kept as a Provider and passed on as one, so no view is obtained during injection.
     */
    public final Provider<TransactionHistoryListInteractor.TransactionHistoryListView> presenterProvider;

    /**
     * Each of the three event-flow providers is resolved once per injectMembers call, so the
     * interactor keeps whatever instance the provider returned at that moment.
     */
    public final Provider<SharedEventFlow<SupportTransactionHistoryListActions>> transactionHistoryActionsProvider;

    public final Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider;

    public final Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider;

    /**
     * Supplies the state store that pairs the list UI state with ViewState.
     */
    public final Provider<StateStore<SupportTransactionListUiState, ViewState>> stateProvider;

    public TicketMembersInjector(
            Provider<SupportTransactionHistoryListDataProvider> dataProvider,
            Provider<TransactionHistoryListInteractor.TransactionHistoryListView> presenterProvider,
            Provider<SharedEventFlow<SupportTransactionHistoryListActions>> transactionHistoryActionsProvider,
            Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider,
            Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider,
            Provider<StateStore<SupportTransactionListUiState, ViewState>> stateProvider ) {

        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.transactionHistoryActionsProvider = transactionHistoryActionsProvider;
        this.submitTicketActionsProvider = submitTicketActionsProvider;
        this.selectedSubcategoryProvider = selectedSubcategoryProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Returns the MembersInjector interface type; the providers are only stored here, not called.
     */
    public static MembersInjector<TransactionHistoryListInteractor> create(
            Provider<SupportTransactionHistoryListDataProvider> dataProvider,
            Provider<TransactionHistoryListInteractor.TransactionHistoryListView> presenterProvider,
            Provider<SharedEventFlow<SupportTransactionHistoryListActions>> transactionHistoryActionsProvider,
            Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider,
            Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider,
            Provider<StateStore<SupportTransactionListUiState, ViewState>> stateProvider ) {

        return new TicketMembersInjector(
                dataProvider, presenterProvider, transactionHistoryActionsProvider, submitTicketActionsProvider,
                selectedSubcategoryProvider, stateProvider );
    }

    @Override
    public void injectMembers( TransactionHistoryListInteractor instance ) {

        // The first two dependencies are set by DataProviderMembersInjector; the remaining four
        // are set by this class's own static methods.
        DataProviderMembersInjector.injectDataProvider(
                instance, this.dataProvider.get() );
        // Unlike the others, this passes the provider itself, so the view lookup waits until the
        // interactor calls get.
        DataProviderMembersInjector.injectPresenterProvider( instance, this.presenterProvider );
        // If a provider builds a new value on every call, this interactor receives its own
        // instance, because get is called here during injection.
        injectSupportTransactionHistoryListActions( instance, this.transactionHistoryActionsProvider.get() );
        injectSupportSubmitTicketActions( instance, this.submitTicketActionsProvider.get() );
        injectSelectedSubcategory( instance, this.selectedSubcategoryProvider.get() );
        injectState( instance, this.stateProvider.get() );
    }

    public static void injectSupportTransactionHistoryListActions(
            TransactionHistoryListInteractor instance,
            SharedEventFlow<SupportTransactionHistoryListActions> supportTransactionHistoryListActions ) {
        // Plain field assignment with no null check, so a null returned by a provider is stored as
        // is.
        instance.supportTransactionHistoryListActions = supportTransactionHistoryListActions;
    }

    public static void injectSupportSubmitTicketActions(
            TransactionHistoryListInteractor instance,
            SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions ) {
        instance.supportSubmitTicketActions = supportSubmitTicketActions;
    }

    public static void injectSelectedSubcategory(
            TransactionHistoryListInteractor instance,
            SharedEventFlow<SupportSubcategory> selectedSubcategory ) {
        instance.selectedSubcategory = selectedSubcategory;
    }

    public static void injectState(
            TransactionHistoryListInteractor instance,
            StateStore<SupportTransactionListUiState, ViewState> state ) {
        instance.state = state;
    }
}
