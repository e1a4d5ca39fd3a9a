package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the bank-accounts unit (IBAN and debit card tabs) that the financial unit attaches.
 */
@StabilityInferred(parameters = 1)
public final class BankAccountsBuilder extends StabilizedBuilder<BankAccountsParentComponent> {
    public static final int $stable = 0;

    public BankAccountsBuilder(BankAccountsParentComponent parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state. The network component lookup
        // throws if it is not registered yet.
        return BankAccountsComponents.factory()
                .create(new BankAccountsInteractor(), new BankAccountUiState(), getParentDependency(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow())
                .router();
    }
}
