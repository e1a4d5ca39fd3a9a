/*
 * HandlerMethod variant wrapping an EventHandler instance: the handler's runtime class goes to the
 * base as its type, and handler() returns the instance itself.
 */
package app.core;

public final class EventHandlerMethod extends HandlerMethod {
    private final EventHandler handler;

    public EventHandlerMethod(HandlerRegistry handlerType, TaskExecutorGroup instance, String longInfo, EventHandler eventValueTypeProvider) {
        super(handlerType, instance, longInfo, eventValueTypeProvider.getClass());
        handler = eventValueTypeProvider;
    }

    @Override
    public EventHandler handler() {
        return handler;
    }
}
