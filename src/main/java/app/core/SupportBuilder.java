/*
 * Builds the support active-ticket screen's router by creating a component from a fresh
 * interactor, a fresh UI state and the parent dependency.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SupportBuilder extends StabilizedBuilder<SupportActiveTicketParentDependency> {
    public static final int $stable = 0;

    public SupportBuilder(SupportActiveTicketParentDependency dependency) {
        super(dependency);
        // Rejects a null dependency with an exception; build() later reads it back through
        // getParentDependency() for the component factory.
        Intrinsics.checkNotNullParameter(dependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildComposeRouter();
    }

    public ComposeRouter<?, ?> buildComposeRouter() {
        return SupportTicketComponent.factory().create(new SupportActiveTicketInteractor(), new SupportActiveTicketUiState(), getParentDependency())
                .router();
    }
}
