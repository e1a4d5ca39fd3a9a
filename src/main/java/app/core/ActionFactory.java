/*
 * Returns a new ActionFactoryImpl.ActionFactoryBuilder, typed as an ActionSink, on each call.
 */
package app.core;

public final class ActionFactory {
    public static ActionSink createActionFactory() {
        return new ActionFactoryImpl.ActionFactoryBuilder();
    }
}
