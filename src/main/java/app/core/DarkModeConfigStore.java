package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.atomic.AtomicBoolean;

@StabilityInferred(parameters = 1)
public final class DarkModeConfigStore implements ConfigStorable {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    public static final AtomicBoolean darkModeFlag = new AtomicBoolean(false);

    public DarkModeConfigStore() {
    }

    public DarkModeConfigStore(PreferenceStore configStoreApi) {
        this();
        Intrinsics.checkNotNullParameter(configStoreApi, "configStoreApi");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AtomicBoolean isDarkMode() {
            return DarkModeConfigStore.darkModeFlag;
        }
    }

    @Override
    public void store(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "configStoreApi");
    }
}
