/*
 * Collects MessageListAction values from a flow and routes each one to MessagesInteractor.
 * NoAction becomes a NAVIGATE_BACK emission on the messages action flow. A back click calls the
 * interactor's back handler. A message click passes the clicked item and the interactor's router
 * to messageItemClicked.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventCollector<T> implements FlowCollector {
    public final MessagesInteractor presenter;

    public EventCollector(MessagesInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped bridge required by FlowCollector. A value that is not a MessageListAction throws
        // ClassCastException here.
        return emit((MessageListAction) obj, continuation);
    }

    public final Object emit(MessageListAction event, Continuation<? super Unit> continuation) {
        MessageListAction.NoAction noAction = MessageListAction.NoAction.INSTANCE;
        if (Intrinsics.areEqual(event, noAction)) {
            Object result = this.presenter.getMessagesActions().emit(MenuUnitsActions.NAVIGATE_BACK, continuation);
            // If the downstream emit suspends, the suspension marker is returned as it is so this
            // call resumes later. Otherwise control falls through to return Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (Intrinsics.areEqual(event, MessageListAction.BackButtonClicked.INSTANCE)) {
            this.presenter.onBackButtonClicks$driver();
        } else {
            // Any action other than NoAction, BackButtonClicked or MessageItemClicked throws
            // NoWhenBranchMatchedException.
            if (!(event instanceof MessageListAction.MessageItemClicked)) {
                throw new NoWhenBranchMatchedException();
            }

            // The cast cannot fail here, because the instanceof check above has already thrown for
            // any other type.
            this.presenter.messageItemClicked$driver(this.presenter.getRouter(),
                    ((MessageListAction.MessageItemClicked) event).getMessageItem());
        }

        return Unit.INSTANCE;
    }
}
