package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support transaction-history list unit (SupportTransactionHistoryListComponents) under the
 * subcategory detail.
 */
@StabilityInferred(parameters = 1)
public final class SupportSubcategoryDetailDialogs extends StabilizedBuilder<SupportTransactionHistoryListDependencies> {
    public static final int $stable = 0;

    public SupportSubcategoryDetailDialogs(SupportTransactionHistoryListDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return SupportTransactionHistoryListComponents.factory().create(new TransactionHistoryListInteractor(), new SupportTransactionListUiState(), getParentDependency()).router();
    }
}
