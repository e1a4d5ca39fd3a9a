package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each ChatEvent to exactly one presenter call and returns Unit right away, so emit never
 * suspends.
 */
public final class ChatEventCollector<T> implements FlowCollector {

    public final ChatPopUpPresenter viewModel;

    public ChatEventCollector(final ChatPopUpPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public final Object emit(final ChatEvent event, final Continuation2<? super Unit> $completion) {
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
            ChatPopUpPresenter._access$goToChatScreen(this.viewModel);
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.EmojiClick) {
            ChatPopUpPresenter._access$retryGetMessage(this.viewModel);
            result = Unit.INSTANCE;
        } else if (event instanceof ChatEvent.CallClick) {
            ChatPopUpPresenter._access$onBackClick(this.viewModel);
            result = Unit.INSTANCE;
        } else {
            // A ChatEvent subtype not listed above throws NoWhenBranchMatchedException rather than
            // being ignored.
            if (!(event instanceof ChatEvent.AttachClick)) {
                throw new NoWhenBranchMatchedException();
            }
            ChatPopUpPresenter._access$onDismissConnectionDialog(this.viewModel);
            result = Unit.INSTANCE;
        }

        return result;
    }

    @Override
    public Object emit(Object value, Continuation2 $completion) {
        return this.emit((ChatEvent) value, $completion);
    }
}
