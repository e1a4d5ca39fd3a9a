/*
 * Factory for ProducedObject: one shared ObjectFactory is created when SingletonHolder is first
 * used, and every get() builds a new ProducedObject instead of reusing one.
 */
package app.core;

public final class ObjectFactory implements Factory<ProducedObject> {

    public static ObjectFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProducedObject newInstance() {
        return new ProducedObject();
    }

    @Override
    public ProducedObject get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();

        private SingletonHolder() {
        }
    }
}
