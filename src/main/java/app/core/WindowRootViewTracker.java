/*
 * Keeps a live list of the process's window root views and tells registered listeners about
 * changes. install() builds a tracker and passes WindowManagerGlobal a function that copies the
 * views it is given into the tracker's RootViewList and returns that list. After that, additions
 * and index-based removals on the list call each listener in the copy-on-write listener list with
 * the view and true for added or false for removed. copyRootViewList returns a snapshot.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import io.sentry.util.CollectionUtils;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WindowRootViewTracker {
    public static final TrackerCompanion Companion = new TrackerCompanion(null);
    /**
     * Copy-on-write, so listeners can be added or removed on any thread while a notification loop
     * iterates over a stable snapshot.
     */
    public final CopyOnWriteArrayList<RootViewsListener> listeners = new CopyOnWriteArrayList<>();
    public final RootViewList rootViews = new RootViewList(this);

    /**
     * ArrayList that notifies the owning tracker's listeners; the Object overloads route View
     * arguments to the typed methods and answer false or -1 for anything else, including null.
     */
    public static final class RootViewList extends ArrayList<View> {
        public final WindowRootViewTracker tracker;

        public RootViewList(WindowRootViewTracker windowRootViewTracker) {
            this.tracker = windowRootViewTracker;
        }

        public boolean contains(View view) {
            return super.contains(view);
        }

        public int getSize() {
            return super.size();
        }

        public int indexOf(View view) {
            return super.indexOf(view);
        }

        public int lastIndexOf(View view) {
            return super.lastIndexOf(view);
        }

        @Override
        public final View remove(int i) {
            return removeAt(i);
        }

        /**
         * Listeners hear about the view, with false, only after it has left the list.
         */
        public View removeAt(int i) {
            View view = super.remove(i);
            Intrinsics.checkNotNullExpressionValue(view, "super.removeAt(index)");
            Iterator<RootViewsListener> it = this.tracker.getListeners().iterator();
            while (it.hasNext()) {
                it.next().onRootViewsChanged(view, false);
            }
            return view;
        }

        @Override
        public final int size() {
            return getSize();
        }

        @Override
        public boolean add(View view) {
            Intrinsics.checkNotNullParameter(view, "element");
            // Listeners are called before the view is appended, so during the callback the list
            // does not yet contain it.
            Iterator<RootViewsListener> it = this.tracker.getListeners().iterator();
            while (it.hasNext()) {
                it.next().onRootViewsChanged(view, true);
            }
            return super.add(view);
        }

        @Override
        public final boolean contains(Object element) {
            if (element instanceof View) {
                return contains((View) element);
            }
            return false;
        }

        @Override
        public final int indexOf(Object element) {
            if (element instanceof View) {
                return indexOf((View) element);
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object element) {
            if (element instanceof View) {
                return lastIndexOf((View) element);
            }
            return -1;
        }

        public boolean remove(View view) {
            return super.remove(view);
        }

        @Override
        public final boolean remove(Object element) {
            if (element instanceof View) {
                return remove((View) element);
            }
            return false;
        }
    }

    private WindowRootViewTracker() {
    }

    /**
     * Returns a copied list, so later adds and removes on the tracked list do not change it.
     */
    public final List<View> copyRootViewList() {
        return kotlin.collections.CollectionsKt.toList(this.rootViews);
    }

    public final CopyOnWriteArrayList<RootViewsListener> getListeners() {
        return this.listeners;
    }

    /**
     * Marker-only constructor used by the companion; the marker argument is ignored.
     */
    public WindowRootViewTracker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class TrackerCompanion {
        private TrackerCompanion() {
        }

        /**
         * Each call makes a new tracker and performs a new swap.
         */
        public final WindowRootViewTracker install() {
            WindowRootViewTracker windowRootViewTracker = new WindowRootViewTracker(null);
            WindowManagerGlobal.INSTANCE.swapWindowManagerGlobalMViews(new SwapWindowViewsAction(windowRootViewTracker));
            return windowRootViewTracker;
        }

        public TrackerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class SwapWindowViewsAction extends Lambda<ArrayList<View>> implements Function1<ArrayList<View>, ArrayList<View>> {
            public final WindowRootViewTracker tracker;

            public SwapWindowViewsAction(WindowRootViewTracker windowRootViewTracker) {
                super(1);
                this.tracker = windowRootViewTracker;
            }

            @Override
            public final ArrayList<View> invoke(ArrayList<View> arrayList) {
                Intrinsics.checkNotNullParameter(arrayList, "mViews");
                // Views already present are copied in first so the tracked list starts complete,
                // and the tracked list itself is returned.
                WindowRootViewTracker.RootViewList rootViews = this.tracker.rootViews;
                rootViews.addAll(arrayList);
                return rootViews;
            }
        }
    }
}
