/*
 * Glide transition that performs no animation: transition always returns false, and one shared
 * instance plus one shared factory serve every resource type through unchecked casts.
 */
package app.core;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

public final class NoopResourceTransition<R> implements Transition<R> {
    public static final NoopResourceTransition<?> NO_TRANSITION = new NoopResourceTransition<>();
    public static final FactoryImpl factory = new FactoryImpl<>();

    public static final class FactoryImpl<R> implements ResourceBuilder<R> {
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return NoopResourceTransition.get();
        }
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        // Returning false tells Glide the transition did not set the resource, so the target sets
        // it directly.
        return false;
    }

    public static <R> Transition<R> get() {
        return (Transition<R>) NO_TRANSITION;
    }

    public static <R> ResourceBuilder<R> getFactory() {
        return factory;
    }
}
