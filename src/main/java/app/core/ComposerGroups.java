package app.core;

import androidx.compose.runtime.Composer;

/**
 * Composer step shared by the compiled composables that remember several values in a row: closes
 * the current replaceable group, opens the next one under the given key and returns the value
 * remembered there (Composer.Companion.getEmpty() when there is none yet).
 */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static Object nextRememberedValue(Composer composer, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Opening step of a compiled composable with a non-null parameter: checks the parameter,
     * opens the replaceable group under the given key and tells whether a trace is running.
     */
    public static boolean checkParamAndStartGroup(Object param, String name, Composer composer, int key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param, name);
        composer.startReplaceableGroup(key);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }
}
