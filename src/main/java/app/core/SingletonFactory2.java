/*
 * Factory whose create returns one shared factory from a lazily loaded holder class, while get and
 * newInstance build a new SingletonInstance on every call.
 */
package app.core;

public final class SingletonFactory2 implements Factory<SingletonInstance> {
    public SingletonFactory2() {
    }

    public static SingletonFactory2 create() {
        return SingletonFactory2.SingletonHolder.instance;
    }

    public static SingletonInstance newInstance() {
        return new SingletonInstance();
    }

    @Override
    public SingletonInstance get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        public static final SingletonFactory2 instance = new SingletonFactory2();

        private SingletonHolder() {
        }
    }
}
