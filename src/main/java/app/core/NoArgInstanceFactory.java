/*
 * Dagger factory that hands out a fresh MqttPubRelDecoder on every get call, while the factory
 * itself is a single shared instance.
 */
package app.core;

public final class NoArgInstanceFactory implements InstanceFactory<MqttPubRelDecoder> {

    /**
     * INSTANCE is created when InstanceHolder is first accessed, on the first create() call, and
     * class initialization makes it exactly once.
     */
    public static final class InstanceHolder {
        public static final NoArgInstanceFactory INSTANCE = new NoArgInstanceFactory();

        private InstanceHolder() {
        }
    }

    public static NoArgInstanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public MqttPubRelDecoder get() {
        return newInstance();
    }

    public static MqttPubRelDecoder newInstance() {
        return new MqttPubRelDecoder();
    }
}
