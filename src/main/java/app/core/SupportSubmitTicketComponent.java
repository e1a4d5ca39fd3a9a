/*
 * Router for the transaction-history list screen that attaches and detaches a support
 * submit-ticket child in the SUPPORT_SUBMIT_TICKET_CONTAINER slot. The child's tag is kept in
 * submitTicketTag between the two calls, and detach uses it to find the child to remove.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SupportSubmitTicketComponent extends ComposeRouter<SupportSubmitTicketComponent, TransactionHistoryListInteractor> {
    public static final int $stable = 8;

    public String submitTicketTag;
    public final ChildBuilder submitTicketBuilder;

    public SupportSubmitTicketComponent(ComponentBase<? super TransactionHistoryListInteractor, ?> component, TransactionHistoryListInteractor interactor, ComposableRegistry composableHolders, ChildBuilder supportSubmitTicketBuilder) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(supportSubmitTicketBuilder, "supportSubmitTicketBuilder");
        this.submitTicketBuilder = supportSubmitTicketBuilder;
    }

    /**
     * There is no presence check, unlike attachEditCarSpecs: each call builds and attaches a new
     * child and overwrites the stored tag, so after two calls only the latest child's tag is kept.
     */
    public final void attachSupportSubmitTicket() {
        ComposeRouter<?, ?> build = submitTicketBuilder.build();
        this.submitTicketTag = build != null ? build.getTag() : null;
        attachChild(build, "SUPPORT_SUBMIT_TICKET_CONTAINER");
    }

    /**
     * Does nothing when no tag is stored, and always clears the tag so that the next attach starts
     * fresh.
     */
    public final void detachSupportSubmitTicket() {
        String str = this.submitTicketTag;
        if (str != null)
            detachChild(str);
        this.submitTicketTag = null;
    }
}
