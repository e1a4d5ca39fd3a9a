/*
 * Dagger factory supplying an AnimatedViewContainer from PerformanceReportModule.navigator, and it
 * fails if that returns null. The factory is a lazily created singleton, but get calls the module
 * method anew on each call.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<AnimatedViewContainer> {

    public static final class SingletonHolder {
        public static final NavigatorFactory INSTANCE = new NavigatorFactory();

        private SingletonHolder() {
        }
    }

    public static NavigatorFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AnimatedViewContainer navigator() {
        return Preconditions.checkNotNullFromProvides(PerformanceReportModule.navigator());
    }

    @Override
    public AnimatedViewContainer get() {
        return navigator();
    }
}
