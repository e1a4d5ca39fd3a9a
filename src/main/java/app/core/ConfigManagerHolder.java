/*
 * Holds a single process-wide `ConfigManagerComponent` in a static volatile field. `create` builds
 * the component from an application context only while the field is null. `getComponentOrThrow`
 * and `getOrNull` read it, and `destroyComponent` clears it so that a later `create` builds a
 * fresh one.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigManagerHolder {
    public static volatile ConfigManagerComponent component;
    public static final ConfigManagerHolder INSTANCE = new ConfigManagerHolder();

    private ConfigManagerHolder() {
    }

    /**
     * Throws a `NullPointerException` with a message when no component has been created yet or it
     * was destroyed.
     */
    public final ConfigManagerComponent getComponentOrThrow() {
        if (component == null) {
            throw new NullPointerException("ConfigManagerComponent must not be null.");
        }
        ConfigManagerComponent appComponent10 = component;
        Intrinsics.checkNotNull(appComponent10);
        return appComponent10;
    }

    /**
     * Turns the missing-component exception into a null result, so callers can test for presence
     * without catching.
     */
    public final ConfigManagerComponent getOrNull() {
        try {
            return getComponentOrThrow();
        } catch (NullPointerException unused) {
            return null;
        }
    }

    /**
     * Calling this again returns the existing component and ignores the new context, because
     * `create` only builds when the field is null.
     */
    public final ConfigManagerComponent createAndGet(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        create(applicationContext);
        ConfigManagerComponent appComponent10 = component;
        Intrinsics.checkNotNull(appComponent10);
        return appComponent10;
    }

    public final void create(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        if (component == null) {
            component = ConfigComponentCreator.factory().create(applicationContext);
        }
    }

    public final void destroyComponent() {
        component = null;
    }
}
