/*
 * Adds the given shortcut list to the ShortcutManager as dynamic shortcuts and discards the
 * boolean result.
 */
package app.core;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutManagerHelper {
    public static void addShortcuts(ShortcutManager receiver$0, List shortcutInfoList) {
        receiver$0.addDynamicShortcuts(shortcutInfoList);
    }
}
