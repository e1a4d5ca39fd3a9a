/*
 * Static helpers that each forward one call to an Android ShortcutInfo.Builder, or in one case
 * assign a field on EditorInfo. createBuilder makes the builder from a context and an id. Each
 * setter then applies one property to that builder and returns nothing, so the caller keeps the
 * builder reference and calls build on it after all setters run.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public final class ShortcutCompat {

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
        builder.setDisabledMessage(disabledMessage);
    }

    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
        builder.setActivity(activity);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
        builder.setLongLabel(longLabel);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set<String> categories) {
        builder.setCategories(categories);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the caller's array itself rather than a copy, so later writes to that array show
        // through editorInfo.contentMimeTypes.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Does nothing and touches no state.
     */
    public static void noOp() {
    }
}
