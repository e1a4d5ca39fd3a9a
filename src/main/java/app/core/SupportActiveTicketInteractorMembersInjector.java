/*
 * Sets the active-ticket interactor's injected fields one at a time. Each of the five static
 * methods writes one field directly, with no null check and no required order between them.
 * Calling a method again overwrites the earlier value. The fields must be accessible from this
 * package for these assignments to compile.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * Field injection of the active-ticket support interactor.
 */
public final class SupportActiveTicketInteractorMembersInjector {
    /**
     * The constructor is private because the class only groups static methods, so it cannot be
     * instantiated from outside.
     */
    private SupportActiveTicketInteractorMembersInjector() {
    }

    public static void injectSupportActiveTicketActions(SupportActiveTicketInteractor instance, SharedEventFlow<SupportActiveTicketActions> value) {
        instance.supportActiveTicketActions = value;
    }

    public static void injectSupportClosedTicketActions(SupportActiveTicketInteractor instance, SharedEventFlow<SupportClosedTicketActions> value) {
        instance.supportClosedTicketActions = value;
    }

    public static void injectSupportTicketingChatActions(SupportActiveTicketInteractor instance, SharedEventFlow<SupportTicketingChatActions> value) {
        instance.supportTicketingChatActions = value;
    }

    /**
     * This flow carries SupportTicketItem values, unlike the three action flows above.
     */
    public static void injectSelectedTicketFlow(SupportActiveTicketInteractor instance, SharedEventFlow<SupportTicketItem> value) {
        instance.selectedTicketFlow = value;
    }

    public static void injectState(SupportActiveTicketInteractor instance, StateStore<SupportActiveTicketUiState, TicketItemEvent> value) {
        instance.state = value;
    }
}
