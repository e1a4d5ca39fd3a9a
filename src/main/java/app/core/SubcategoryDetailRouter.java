/*
 * Router for a support subcategory screen that attaches and detaches four child screens and opens
 * the phone dialer. Each attach method builds a child with its builder, stores the child's tag in
 * the matching field and attaches it to a named container. The paired detach method detaches by
 * that stored tag and then clears it. The tag fields are the only state shared between each pair,
 * so a detach does nothing unless its attach ran first.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubcategoryDetailRouter
    extends ComposeRouter<SubcategoryDetailRouter, SupportSubcategoryDetailInteractor> {
  public static final int $stable = 8;

  public final RideDetailsNavigator supportRideHistoryListBuilder;
  public final SupportSubcategoryDetailDialogs supportTransactionHistoryListBuilder;
  public final ChildBuilder supportSubmitTicketBuilder;
  public final RouterDialogHandler supportTicketingChatBuilder;

  /**
   * Each tag is null when no child of that kind is attached, or when the builder returned null.
   */
  public String rideHistoryListTag;
  public String transactionHistoryListTag;
  public String submitTicketTag;
  public String ticketingChatTag;

  public SubcategoryDetailRouter(
      ComponentBase<? super SupportSubcategoryDetailInteractor, ?> component,
      SupportSubcategoryDetailInteractor interactor,
      ComposableRegistry composableHolders,
      RideDetailsNavigator supportRideHistoryListBuilder,
      SupportSubcategoryDetailDialogs supportTransactionHistoryListBuilder,
      ChildBuilder supportSubmitTicketBuilder,
      RouterDialogHandler supportTicketingChatBuilder) {
    // The base router receives an empty list as its last argument; the parameter null checks can
    // run only after super returns.
    super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    Intrinsics.checkNotNullParameter(component, "component");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    Intrinsics.checkNotNullParameter(supportRideHistoryListBuilder, "supportRideHistoryListBuilder");
    Intrinsics.checkNotNullParameter(
        supportTransactionHistoryListBuilder, "supportTransactionHistoryListBuilder");
    Intrinsics.checkNotNullParameter(supportSubmitTicketBuilder, "supportSubmitTicketBuilder");
    this.supportRideHistoryListBuilder = supportRideHistoryListBuilder;
    this.supportTransactionHistoryListBuilder = supportTransactionHistoryListBuilder;
    this.supportSubmitTicketBuilder = supportSubmitTicketBuilder;
    this.supportTicketingChatBuilder = supportTicketingChatBuilder;
  }

  public final void attachSupportRideHistoryList() {
    ComposeRouter _child = supportRideHistoryListBuilder.build();
    // A second attach before detach overwrites this tag, so only the newest child can be detached
    // through this router.
    this.rideHistoryListTag = _child != null ? _child.getTag() : null;
    attachChild(_child, "SUPPORT_RIDE_HISTORY_LIST_CONTAINER");
  }

  public final void detachSupportRideHistoryList() {
    String _tag = this.rideHistoryListTag;
    if (_tag != null) {
      detachChild(_tag);
    }

    // Cleared unconditionally, so calling detach twice is harmless.
    this.rideHistoryListTag = null;
  }

  public final void attachSupportTransactionHistoryList() {
    ComposeRouter _child = supportTransactionHistoryListBuilder.build();
    this.transactionHistoryListTag = _child != null ? _child.getTag() : null;
    // Each child kind has its own container except the ticketing chat, which reuses the
    // submit-ticket container.
    attachChild(_child, "SUPPORT_TRANSACTION_HISTORY_LIST_CONTAINER");
  }

  public final void detachSupportTransactionHistoryList() {
    String _tag = this.transactionHistoryListTag;
    if (_tag != null) {
      detachChild(_tag);
    }

    this.transactionHistoryListTag = null;
  }

  public final void attachSupportSubmitTicket() {
    ComposeRouter _child = supportSubmitTicketBuilder.build();
    this.submitTicketTag = _child != null ? _child.getTag() : null;
    attachChild(_child, "SUPPORT_SUBMIT_TICKET_CONTAINER");
  }

  public final void detachSupportSubmitTicket() {
    String _tag = this.submitTicketTag;
    if (_tag != null) {
      detachChild(_tag);
    }

    this.submitTicketTag = null;
  }

  /**
   * Alias for detachSupportTicketingChat; both end in the same tag clearing.
   */
  public final void detachSupportTicketChat() {
    detachSupportTicketingChat();
  }

  /**
   * Opens the chat of the ticket just submitted, in the container the submit-ticket screen used
   * (the screen has no container of its own for the chat).
   */
  public final void attachSupportTicketingChat() {
    ComposeRouter _child = supportTicketingChatBuilder.build();
    this.ticketingChatTag = _child != null ? _child.getTag() : null;
    attachChild(_child, "SUPPORT_SUBMIT_TICKET_CONTAINER");
  }

  public final void detachSupportTicketingChat() {
    String _tag = this.ticketingChatTag;
    if (_tag != null) {
      detachChild(_tag);
    }

    this.ticketingChatTag = null;
  }

  public final void openDial(String phoneNumber) {
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intent dialInt = new Intent(Intent.ACTION_DIAL);
    // For example, phone number 123 becomes the URI tel:123. The number is not encoded, and
    // ACTION_DIAL only opens the dialer with it filled in, without placing a call.
    dialInt.setData(Uri.parse(("tel:" + phoneNumber)));
    startActivity(dialInt);
  }
}
