package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the closed-ticket support unit (SupportTicketChatComponent).
 */
@StabilityInferred(parameters = 1)
public final class ClosedTicketBuilder extends StabilizedBuilder<SupportTicketChatDependency> {
    public static final int $stable = 0;

    public ClosedTicketBuilder(SupportTicketChatDependency parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return SupportTicketChatComponent.factory().create(new SupportClosedTicketPresenter(), new SupportClosedTicketUiState(), getParentDependency()).router();
    }
}
