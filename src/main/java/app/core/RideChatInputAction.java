package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The ride chat screen's two input callbacks: a typed message (Function1) and a picked predefined
 * message with its index (Function2), each sent to the presenter as an event.
 */
public final class RideChatInputAction implements Function1<String, Unit>, Function2<Integer, String, Unit> {
    public final RideChatScreenView owner;

    public RideChatInputAction(RideChatScreenView owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(String message) {
        owner.presenterHandler.handleEvent(new RideChatEvent.ShowMessage(message));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Integer index, String message) {
        owner.presenterHandler.handleEvent(new RideChatEvent.MessageAction(index, message));
        return Unit.INSTANCE;
    }
}
