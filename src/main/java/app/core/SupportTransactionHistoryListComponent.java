package app.core;

/**
 * Component of the support transaction-history list unit (SupportTransactionHistoryListComponents builds it); it
 * is also the parent of the submit-ticket unit it opens.
 */
public interface SupportTransactionHistoryListComponent extends ComponentBase<TransactionHistoryListInteractor, SupportTransactionHistoryListDataProvider>, SupportSubmitTicketProvider {
    SupportSubmitTicketComponent router();

    void Inject(SupportTransactionHistoryListDataProvider dataProvider);

    interface Factory {
        SupportTransactionHistoryListComponent create(TransactionHistoryListInteractor interactor, SupportTransactionListUiState initialState, SupportTransactionHistoryListDependencies dependencies);
    }
}
