/*
 * Routes a single chat child into a support-ticket screen. Attaching builds the chat from the
 * injected builder, mounts it in the chat container slot and remembers its tag. Detaching removes
 * the child by that tag.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SupportTicketingComponent extends ComposeRouter<SupportTicketingComponent, SupportClosedTicketPresenter>
{
	public static final int $stable = 8;
	public final StabilizedBuilder<?> chatBuilder;
	/**
	 * Null whenever no chat is attached; detach relies on it to find the child.
	 */
	public String chatTag;

	public SupportTicketingComponent(ComponentBase<? super SupportClosedTicketPresenter, ?> component,
	                                 SupportClosedTicketPresenter interactor,
	                                 ComposableRegistry composableHolders,
	                                 StabilizedBuilder<?> supportTicketingChatBuilder)
	{
		// The child builders list is left empty
		super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
		this.chatBuilder = supportTicketingChatBuilder;
	}

	public void attachSupportTicketingChat()
	{
		var chat = this.chatBuilder.build();
		// A null build leaves the tag null, so a later detach skips detachChild.
		this.chatTag = chat != null ? chat.getTag() : null;

		this.attachChild(chat, "CHAT_TICKET_CONTAINER");
	}

	public void detachSupportTicketingChat()
	{
		if (this.chatTag != null)
			this.detachChild(this.chatTag);
		// Clearing the tag unconditionally makes repeated detach calls harmless.
		this.chatTag = null;
	}
}
