/*
 * Has no dependencies, so one stateless factory instance serves every caller.
 */
package app.core;

import dagger.internal.Factory;

/**
 * Provides a new AnimatedViewContainer on every get.
 */
public final class AnimatedViewContainerFactory implements Factory<AnimatedViewContainer> {
    /**
     * Can be shared because the factory holds no state; create() always returns it.
     */
    private static final AnimatedViewContainerFactory INSTANCE = new AnimatedViewContainerFactory();

    public static AnimatedViewContainerFactory create() {
        return INSTANCE;
    }

    @Override
    public AnimatedViewContainer get() {
        return new AnimatedViewContainer();
    }
}
