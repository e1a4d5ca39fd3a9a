/*
 * Compose restart lambda that re-invokes one of two support ticket composables with the captured
 * click callback, ticket item and change flags. The stored variant chooses the composable on each
 * invocation: 0 calls ClosedSupportTicket, and any other value calls
 * ActiveSupportTicketKt.SupportTicket. The Composer arrives as the first invoke argument, and the
 * result is always Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SupportTicketComposableLambda implements Function2 {
    // 0 renders the closed ticket item, anything else the active one
    public final int variant;
    public final Function1 onTicketItemClick;
    public final SupportTicketItem ticketItem;
    public final int changedFlags;

    public SupportTicketComposableLambda(Function1 onTicketItemClick, SupportTicketItem ticketItem, int changedFlags, int variant) {
        this.variant = variant;
        this.onTicketItemClick = onTicketItemClick;
        this.ticketItem = ticketItem;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a variant of 1 or 7 takes the default branch and renders the active ticket.
        switch (variant) {
            case 0: {
                Function1 onClick = this.onTicketItemClick;
                // A null callback or item fails here with a NullPointerException naming the
                // captured parameter, before any composable runs.
                Intrinsics.checkNotNullParameter(onClick, "$onClosedTicketItemClick");
                SupportTicketItem item = this.ticketItem;
                Intrinsics.checkNotNullParameter(item, "$item");
                // The composable receives the flags captured at construction with bit 1 added,
                // passed through updateChangedFlags.
                SupportTicketKtKt.ClosedSupportTicket(onClick, item, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 onClick = this.onTicketItemClick;
                Intrinsics.checkNotNullParameter(onClick, "$onActiveTicketItemClicked");
                SupportTicketItem item = this.ticketItem;
                Intrinsics.checkNotNullParameter(item, "$item");
                ActiveSupportTicketKt.SupportTicket(onClick, item, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
