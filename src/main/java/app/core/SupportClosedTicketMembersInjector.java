/*
 * Writes the closed-ticket presenter's injected fields. Each of the four static methods assigns
 * one field directly, without a null check, and a later call replaces the earlier value. The
 * presenter's fields must be reachable from this package for these assignments to compile.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * Field injection of the closed-ticket support presenter.
 */
public final class SupportClosedTicketMembersInjector {
    private SupportClosedTicketMembersInjector() {
    }

    public static void injectSupportClosedTicketActions(SupportClosedTicketPresenter instance, SharedEventFlow<SupportClosedTicketActions> value) {
        instance.supportClosedTicketActions = value;
    }

    public static void injectSupportTicketingChatAction(SupportClosedTicketPresenter instance, SharedEventFlow<SupportTicketingChatActions> value) {
        instance.supportTicketingChatAction = value;
    }

    public static void injectSelectedTicketFlow(SupportClosedTicketPresenter instance, SharedEventFlow<SupportTicketItem> value) {
        instance.selectedTicketFlow = value;
    }

    /**
     * The store is typed on SupportClosedTicketAction, the sealed set of close, toast-dismissed
     * and ticket-click actions.
     */
    public static void injectState(SupportClosedTicketPresenter instance, StateStore<SupportClosedTicketUiState, SupportClosedTicketAction> value) {
        instance.state = value;
    }
}
