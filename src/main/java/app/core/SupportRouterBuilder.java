/*
 * Router builder whose build() creates a fresh EditDocumentInfoInteractor and UI state, passes
 * them with the parent dependency to the DaggerEditDocumentInfoComponent factory and returns its
 * router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SupportRouterBuilder extends StabilizedBuilder<SupportDependency> {
    public static final int $stable = 0;

    public SupportRouterBuilder(SupportDependency parentDependency) {
        super(parentDependency);
        // The null check runs after super() because a Java constructor must call super first; a
        // null still stops construction here.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override // app.core.StabilizedBuilder
    public ComposeRouter<?, ?> build() {
        return DaggerEditDocumentInfoComponent.factory().create(new EditDocumentInfoInteractor(), new EditDocumentInfoUiState(), getParentDependency()).router();
    }
}
