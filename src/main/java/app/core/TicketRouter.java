/*
 * A ComposeRouter typed to itself and to SupportSubmitTicketInteractor. Its constructor forwards
 * the component, interactor and registry to ComposeRouter along with an empty child list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Router of the submit-ticket support unit; it attaches no children.
 */
@StabilityInferred(parameters = 0)
public final class TicketRouter extends ComposeRouter<TicketRouter, SupportSubmitTicketInteractor> {
    public static final int $stable = 8;

    public TicketRouter(ComponentBase<? super SupportSubmitTicketInteractor, ?> component, SupportSubmitTicketInteractor interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        // Each check throws a NullPointerException naming the parameter; they come after
        // super(...) because Java requires the superclass call first.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }
}
