/*
 * Routes the three children of the active support ticket screen, closed ticket, ticketing chat and
 * ticket submission, each built on demand by its builder. A tag per child records what is
 * attached: the attach methods set it, and the detach methods detach that child and clear the tag,
 * so a second detach with no attach in between does nothing.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SupportTicketingRouter extends ComposeRouter<SupportTicketingRouter, SupportActiveTicketInteractor> {

    public final StabilizedBuilder<?> closedTicketBuilder;
    public final StabilizedBuilder<?> ticketingChatBuilder;
    public final StabilizedBuilder<?> submitTicketBuilder;
    /**
     * Null while no closed-ticket child is tracked; the public setters can overwrite these tags
     * from outside the router.
     */
    public String closedTicketTag;
    public String chatTag;
    public String submitTicketTag;

    public SupportTicketingRouter(ComponentBase<? super SupportActiveTicketInteractor, ?> component, SupportActiveTicketInteractor interactor, ComposableRegistry composableHolders, StabilizedBuilder<?> supportClosedTicketBuilder, StabilizedBuilder<?> supportTicketingChatBuilder, StabilizedBuilder<?> supportSubmitTicketBuilder) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        closedTicketBuilder = supportClosedTicketBuilder;
        ticketingChatBuilder = supportTicketingChatBuilder;
        submitTicketBuilder = supportSubmitTicketBuilder;
    }

    public final String getClosedTicketTag() {
        return closedTicketTag;
    }

    public final String getChatTag() {
        return chatTag;
    }

    public final boolean isTicketingChatAttached() {
        // A set tag is not enough on its own; the child must also still be registered with the
        // router.
        return chatTag != null && containsChild(chatTag);
    }

    public final String getSubmitTicketTag() {
        return submitTicketTag;
    }

    public final void setClosedTicketTag(String tag) {
        closedTicketTag = tag;
    }

    public final void setChatTag(String tag) {
        chatTag = tag;
    }

    public final void setSubmitTicketTag(String tag) {
        submitTicketTag = tag;
    }

    public final void attachClosedTicket() {
        var child = closedTicketBuilder.build();
        // The child's own tag is stored first and is replaced only when attachChild returns a
        // non-null tag, so a null return keeps the child's tag.
        closedTicketTag = child == null ? null : child.getTag();
        String tag = attachChild(child, "SUPPORT_CLOSE_TICKET_CONTAINER");
        if (tag != null) {
            closedTicketTag = tag;
        }
    }

    public final void attachSupportChat() {
        var child = ticketingChatBuilder.build();
        // Unlike the closed ticket, the chat keeps the child's own tag and ignores the result of
        // attachChild.
        chatTag = child == null ? null : child.getTag();
        attachChild(child, "SUPPORT_TICKETING_CHAT_CONTAINER");
    }

    public final void attachSubmitTicket() {
        var child = submitTicketBuilder.build();
        // Neither the tag nor the child changes unless the child is not attached yet.
        if (child != null && !containsChild(child.getTag())) {
            submitTicketTag = child == null ? null : child.getTag();
            attachChild(child, "SUPPORT_CLOSE_TICKET_CONTAINER");
        }
    }

    public final void detachClosedTicket() {
        // The field is read into a local so the null check and the detach use the same value.
        String tag = closedTicketTag;
        if (tag != null) {
            detachChild(tag);
            closedTicketTag = null;
        }
    }

    public final void detachSupportChat() {
        String tag = chatTag;
        if (tag != null) {
            detachChild(tag);
            chatTag = null;
        }
    }

    public final void detachSubmitTicket() {
        String tag = submitTicketTag;
        if (tag != null) {
            detachChild(tag);
            submitTicketTag = null;
        }
    }
}
