/*
 * Builds the support-home router by creating its component and taking the router from it. The
 * component receives a new interactor and UI state, the parent dependency, the app and activity
 * components, and a config manager made from the parent's context.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

// Package-private: the support-home builder; SupportRouterBuilder is the edit-document one.
@StabilityInferred(parameters = 1)
final class SupportHomeRouterBuilder extends StabilizedBuilder<SupportHomeParentDependency> {

    public static final int $stable = 0;

    public SupportHomeRouterBuilder(SupportHomeParentDependency parentDependency) {
        super(parentDependency);
        // The null check runs after the super call because Java requires super first, so the
        // parent constructor has already received the argument.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return SupportHomeComponents.factory()
                .create(
                        new SupportInteractor(),
                        new SupportUiState(),
                        getParentDependency(),
                        AppComponentHolder.INSTANCE.getComponentOrThrow(),
                        ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
                        ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context())
                ).router();
        
    }

}
