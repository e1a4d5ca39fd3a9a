/*
 * Routes each chat event collected from a flow to one call on the presenter. For the message-item
 * and send events it also passes the event's position and message through. The work runs
 * synchronously and emit always returns Unit, so this collector never suspends.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ChatEventCollector<T> implements FlowCollector {

    public final ChatPopUpPresenter viewModel;

    public ChatEventCollector(final ChatPopUpPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }

    /**
     * Each branch is an instanceof test tried in turn. A null event, or a ChatEvent subtype not
     * listed, fails every test and ends in NoWhenBranchMatchedException.
     */
    public final Object emit(final ChatEvent event, final Continuation<? super Unit> $completion) {
        Object result;
        if (event instanceof ChatEvent.MessageItemClick) {
            final int position = ((ChatEvent.MessageItemClick) event).getPosition();
            final String message = ((ChatEvent.MessageItemClick) event).getMessage();
            this.viewModel.messageItemClick(position, message);
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.SendButtonClick) {
            final int position = ((ChatEvent.SendButtonClick) event).getPosition();
            final String message = ((ChatEvent.SendButtonClick) event).getMessage();
            this.viewModel.sendButtonClick(position, message);
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.BackClick) {
            this.viewModel.goToChatScreen();
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.EmojiClick) {
            this.viewModel.retryGetMessage();
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.CallClick) {
            this.viewModel.onBackClick();
            result = Unit.INSTANCE;
        } else {
            if (!(event instanceof ChatEvent.AttachClick)) {
                throw new NoWhenBranchMatchedException();
            }
            this.viewModel.onDismissConnectionDialog();
            result = Unit.INSTANCE;
        }

        return result;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        return this.emit((ChatEvent) value, $completion);
    }
}
