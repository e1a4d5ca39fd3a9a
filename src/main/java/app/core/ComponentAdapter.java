package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support subcategory-detail unit (SupportTicketComponents) under whichever screen offers it.
 */
@StabilityInferred(parameters = 1)
public final class ComponentAdapter extends StabilizedBuilder<SupportSubcategoryDetailComponent> {
    public static final int $stable = 0;

    public ComponentAdapter(SupportSubcategoryDetailComponent parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return SupportTicketComponents.factory().create(new SupportSubcategoryDetailInteractor(), new SupportSubcategoryDetailUiState(), getParentDependency()).router();
    }
}
