package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support ticket chat unit (SupportTicketChatComponents) under a ticket screen.
 */
@StabilityInferred(parameters = 1)
public final class RouterDialogHandler extends StabilizedBuilder<SupportTicketingDependencies> {
    public static final int $stable = 0;

    public RouterDialogHandler(SupportTicketingDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new presenter and default UI state.
        return SupportTicketChatComponents.factory().create(new SupportTicketingChatPresenter(), new SupportTicketingChatUiState(), getParentDependency()).router();
    }
}
