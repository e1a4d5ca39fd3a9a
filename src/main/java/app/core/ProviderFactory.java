/*
 * Dagger factory with one shared instance that creates a new MqttPacketIdDecoder on every get, so
 * decoders are never reused between calls.
 */
package app.core;

public final class ProviderFactory implements Factory<MqttPacketIdDecoder> {

    public static ProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MqttPacketIdDecoder newInstance() {
        return new MqttPacketIdDecoder();
    }

    @Override public MqttPacketIdDecoder get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public final static ProviderFactory INSTANCE = new ProviderFactory();

        private InstanceHolder() {
        }
    }
}
