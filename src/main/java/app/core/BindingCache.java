/*
 * Keeps a process-wide cache of data bindings keyed by a view's simple class name, and checks
 * views against a list of base views by name, ignoring case. set_binding stores a weak reference
 * under the class name, or removes the entry when given null. get_binding reads it back and yields
 * null once the binding has been collected or if none was stored. contains and containsAll compare
 * simple names only, so two instances of one view class count as the same view and share one cache
 * slot.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cab.snapp.arch2.android.ActivityController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BindingCache {
    /**
     * Static, so every caller shares it. Values are weak references, so the cache does not keep a
     * binding alive. Keys are exact simple names, so lookup here is case-sensitive even though the
     * name checks below are not.
     */
    public static final HashMap<String, WeakReference<ViewDataBinding>> bindings = new HashMap<>();

    /**
     * Returns true as soon as one non-null base view has the same simple class name as view,
     * ignoring case. A null view or an empty list gives false.
     */
    public static final boolean contains(ActivityController activityDelegate, List<? extends View> baseViews, View view) {
        boolean sameName;
        Intrinsics.checkNotNullParameter(activityDelegate, "<this>");
        Intrinsics.checkNotNullParameter(baseViews, "baseViews");
        boolean found = false;
        if (view == null) {
            return false;
        }
        Iterator<? extends View> iterator = baseViews.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            View baseView = iterator.next();
            if (baseView != null) {
                sameName = haveSameName(baseView, view);
            } else {
                sameName = false;
            }
            if (sameName) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Every entry of views must match some non-null base view by simple name, ignoring case. A
     * null entry never matches and makes the result false, while an empty views list gives true.
     */
    public static final boolean containsAll(ActivityController activityDelegate, List<? extends View> baseViews, List<? extends View> views) {
        String viewName;
        Intrinsics.checkNotNullParameter(activityDelegate, "<this>");
        Intrinsics.checkNotNullParameter(baseViews, "baseViews");
        Intrinsics.checkNotNullParameter(views, "views");
        boolean matches = true;
        for (View view : views) {
            matches = false;
            Iterator<? extends View> iterator = baseViews.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    View baseView = iterator.next();
                    if (baseView != null) {
                        String simpleName = baseView.getClass().getSimpleName();
                        if (view != null) {
                            viewName = view.getClass().getSimpleName();
                        } else {
                            viewName = null;
                        }
                        matches = StringsKt.equals(simpleName, viewName, true);
                    }
                    if (matches) {
                        break;
                    }
                } else {
                    break;
                }
            }
            // One unmatched view ends the check early.
            if (!matches) {
                return false;
            }
        }
        return matches;
    }

    public static final ViewDataBinding get_binding(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        String simpleName = view.getClass().getSimpleName();
        ViewDataBinding viewDataBinding = null;
        WeakReference<ViewDataBinding> weakReference = bindings.containsKey(simpleName) ? bindings.get(simpleName) : null;
        if (weakReference != null) {
            viewDataBinding = weakReference.get();
        }
        return viewDataBinding;
    }

    /**
     * A null view gives false; names that differ only in case compare equal.
     */
    public static final boolean haveSameName(View baseView, View view) {
        Intrinsics.checkNotNullParameter(baseView, "baseView");
        if (view == null) {
            return false;
        }
        return StringsKt.equals(baseView.getClass().getSimpleName(), view.getClass().getSimpleName(), true);
    }

    /**
     * A later call for a view of the same class replaces the earlier binding.
     */
    public static final void set_binding(View view, ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (viewDataBinding == null) {
            bindings.remove(view.getClass().getSimpleName());
            return;
        }
        HashMap<String, WeakReference<ViewDataBinding>> hashMap = bindings;
        String simpleName = view.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        hashMap.put(simpleName, new WeakReference<>(viewDataBinding));
    }
}
