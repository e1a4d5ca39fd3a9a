/*
 * Adds the submit-ticket child over the support ride-history list and removes it again. Attach
 * builds the child and stores its tag, and detach uses that tag, so the calls are meant to come in
 * attach-then-detach pairs.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Router of the support ride-history list unit: it attaches the submit-ticket unit over the list.
 * The child's tag is kept so the matching detach finds it; detach clears it.
 */
@StabilityInferred(parameters = 0)
public final class RideHistoryListRouter extends ComposeRouter<RideHistoryListRouter, RideHistoryListInteractor> {
    public static final int $stable = 8;

    public final StabilizedBuilder<?> submitTicketBuilder;
    public String submitTicketTag;

    public RideHistoryListRouter(ComponentBase<? super RideHistoryListInteractor, ?> component, RideHistoryListInteractor interactor, ComposableRegistry composableHolders, StabilizedBuilder<?> submitTicketBuilder) {
        // The base router starts with an empty child list, so the list has no children until
        // attachSupportSubmitTicket is called.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(submitTicketBuilder, "submitTicketBuilder");
        this.submitTicketBuilder = submitTicketBuilder;
    }

    public final void attachSupportSubmitTicket() {
        ComposeRouter<?, ?> child = submitTicketBuilder.build();
        // A null child leaves the tag null, so a later detach does nothing. A second attach
        // overwrites the first tag, and only the newer child can then be detached here.
        this.submitTicketTag = child != null ? child.getTag() : null;
        attachChild(child, SupportTicketScreen.SUPPORT_SUBMIT_TICKET_CONTAINER);
    }

    public final void detachSupportSubmitTicket() {
        String tag = this.submitTicketTag;
        if (tag != null) {
            detachChild(tag);
        }
        // The tag is cleared even when none was stored, so a repeated detach does nothing.
        this.submitTicketTag = null;
    }
}
