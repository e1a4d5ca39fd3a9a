/*
 * Holds a process-wide dark-mode flag in a static AtomicBoolean that starts as false and is
 * reached through Companion.isDarkMode(). The constructor and store only check their
 * ConfigStoreApi argument for null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class DarkModeConfigStore implements ConfigStorable {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    public static final AtomicBoolean darkModeFlag = new AtomicBoolean(false);

    public DarkModeConfigStore() {
    }

    public DarkModeConfigStore(ConfigStoreApi configStoreApi) {
        this();
        Intrinsics.checkNotNullParameter(configStoreApi, "configStoreApi");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared flag object itself, not its value, so a set made through it is seen
         * by every caller.
         */
        public final AtomicBoolean isDarkMode() {
            return DarkModeConfigStore.darkModeFlag;
        }
    }

    @Override
    public void store(ConfigStoreApi preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "configStoreApi");
    }
}
