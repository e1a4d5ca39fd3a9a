package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support subcategory unit; the support component is both of its parents.
 */
@StabilityInferred(parameters = 1)
public final class CategoryNavigator extends StabilizedBuilder<RouterHost> {
    public static final int $stable = 0;

    public CategoryNavigator(RouterHost parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return SupportSubcategoryDetailBuilder.factory().create(new SupportSubcategoryInteractor(), new SupportSubcategoryUiState(), getParentDependency(), getParentDependency()).router();
    }
}
