/*
 * Static entry point that returns a new ActionFactoryBuilder, typed as a SettingsBuilder, on each
 * call.
 */
package app.core;

public final class ComponentFactory3 {
    public ComponentFactory3() {
    }

    public static SettingsBuilder create() {
        return new ActionFactoryImpl.ActionFactoryBuilder();
    }
}
