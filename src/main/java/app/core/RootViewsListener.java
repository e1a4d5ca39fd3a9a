package app.core;

import android.view.View;

/**
 * A listener for changes to the set of root views.
 */
public interface RootViewsListener {

    /**
     * Invoked when a root view is added or removed.
     *
     * @param child The view that has been added or removed.
     * @param added {@code true} if the view has been added, {@code false} if removed.
     */
    void onRootViewsChanged(View child, boolean added);
}
