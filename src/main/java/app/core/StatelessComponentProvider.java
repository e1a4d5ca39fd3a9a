/*
 * A factory that hands out a new StatelessComponent on every get(), while create() always returns
 * one shared factory.
 */
package app.core;

public final class StatelessComponentProvider implements Factory<StatelessComponent> {

    public static final class InstanceHolder {
        /**
         * JVM class initialization runs once, so the first create() builds this instance and every
         * later call returns the same one.
         */
        public static final StatelessComponentProvider INSTANCE = new StatelessComponentProvider();

        private InstanceHolder() {}
    }

    public static StatelessComponentProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static StatelessComponent newInstance() {
        return new StatelessComponent();
    }

    @Override
    public StatelessComponent get() {
        return newInstance();
    }
}
