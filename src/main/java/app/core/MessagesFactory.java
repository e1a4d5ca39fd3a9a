package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the bank-accounts snackbar message flow; each get() makes a new flow.
 */
public final class MessagesFactory implements Factory<SharedEventFlow<Pair2<SnackbarStyles, String>>> {
    private static final MessagesFactory INSTANCE = new MessagesFactory();

    public static MessagesFactory create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<Pair2<SnackbarStyles, String>> get() {
        return Preconditions.checkNotNullFromProvides(PresenterModule.provideMessages());
    }
}
