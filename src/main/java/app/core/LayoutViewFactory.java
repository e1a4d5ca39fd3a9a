package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewFactory whose view is inflated from one layout (getViewId).
 */
public interface LayoutViewFactory<V extends View> extends ViewFactory<V> {
    int getViewId();

    final class DefaultViewFactory {
        private DefaultViewFactory() {}

        /**
         * Inflates the factory's layout without attaching it to the container.
         */
        @SuppressWarnings("unchecked")
        public static <V extends View> V createView(LayoutViewFactory<V> factory, Context context, ViewGroup container) {
            return (V) LayoutInflater.from(context).inflate(factory.getViewId(), container, false);
        }
    }
}
