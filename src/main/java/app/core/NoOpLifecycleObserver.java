/*
 * Glide LifecycleListener whose start, stop and destroy callbacks all do nothing.
 */
package app.core;

import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
