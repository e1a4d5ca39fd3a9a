package app.core;

/**
 * What the debit-card unit (MainComponent) takes from its parent, the bank-accounts unit: the shared
 * snackbar message flow and the debit-card repository.
 */
public interface MessagesDependencies {
    SharedEventFlow<Pair2<SnackbarStyles, String>> messages();

    DebitCardRepository debitCardRepo();
}
