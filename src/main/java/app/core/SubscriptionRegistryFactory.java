/*
 * Dagger factory that creates a new SubscriptionRegistry on every get, while the factory itself is
 * one shared instance held by the nested holder class.
 */
package app.core;

public final class SubscriptionRegistryFactory implements Factory<SubscriptionRegistry> {
    @Override
    public SubscriptionRegistry get() {
        return newInstance();
    }

    public static SubscriptionRegistryFactory create() {
        return SubscriptionRegistryFactoryHolder.INSTANCE;
    }

    /**
     * Nothing is cached, so each call returns a distinct registry.
     */
    public static SubscriptionRegistry newInstance() {
        return new SubscriptionRegistry();
    }

    public static final class SubscriptionRegistryFactoryHolder {
        public static final SubscriptionRegistryFactory INSTANCE = new SubscriptionRegistryFactory();

        private SubscriptionRegistryFactoryHolder() {
        }
    }
}
