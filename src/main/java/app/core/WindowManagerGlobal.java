package app.core;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reaches the framework's hidden android.view.WindowManagerGlobal singleton by reflection so
 * WindowRootViewTracker can replace its mViews list (the root view of every window) with a
 * tracking list.
 */
public final class WindowManagerGlobal {
    public static final WindowManagerGlobal INSTANCE = new WindowManagerGlobal();

    private WindowManagerGlobal() {
    }

    /**
     * Hands the current mViews list to swap and stores the list it returns. On failure (hidden
     * API not reachable) the framework list is left as it is.
     */
    @SuppressWarnings("unchecked")
    public final void swapWindowManagerGlobalMViews(Function1<? super ArrayList<View>, ? extends ArrayList<View>> swap) {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            ArrayList<View> views = (ArrayList<View>) viewsField.get(global);
            viewsField.set(global, swap.invoke(views));
        } catch (Throwable e) {
            Log.w("WindowManagerGlobal", "Unable to swap WindowManagerGlobal.mViews", e);
        }
    }
}
