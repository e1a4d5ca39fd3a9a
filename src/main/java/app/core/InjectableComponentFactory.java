/*
 * Dagger factory that builds a new InjectableComponent on every get, while the factory itself is
 * one shared instance held by the nested holder class.
 */
package app.core;

public final class InjectableComponentFactory implements Factory<InjectableComponent> {
    @Override
    public InjectableComponent get() {
        return newInstance();
    }

    public static InjectableComponentFactory create() {
        return InjectableComponentFactoryHolder.INSTANCE;
    }

    /**
     * Nothing is cached, so every call constructs a separate component.
     */
    public static InjectableComponent newInstance() {
        return new InjectableComponent();
    }

    public static final class InjectableComponentFactoryHolder {
        public static final InjectableComponentFactory INSTANCE = new InjectableComponentFactory();

        private InjectableComponentFactoryHolder() {
        }
    }
}
