/*
 * A factory whose get() builds a new SimpleComponent each time, while create() always returns the
 * same shared factory.
 */
package app.core;

public final class SimpleComponentProvider implements Factory<SimpleComponent> {

    public static final class InstanceHolder {
        /**
         * Built on the first access to InstanceHolder, because the JVM initializes a nested class
         * only when it is first used.
         */
        public static final SimpleComponentProvider INSTANCE = new SimpleComponentProvider();

        private InstanceHolder() {}
    }

    public static SimpleComponentProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleComponent newInstance() {
        return new SimpleComponent();
    }

    @Override
    public SimpleComponent get() {
        return newInstance();
    }
}
