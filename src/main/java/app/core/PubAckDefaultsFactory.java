/*
 * Factory that hands out one shared instance of itself through a holder class loaded on first use,
 * while each get() creates a new PubAckDefaults.
 */
package app.core;

public final class PubAckDefaultsFactory implements Factory<PubAckDefaults> {
    public static final class InstanceHolder {
        public static final PubAckDefaultsFactory INSTANCE = new PubAckDefaultsFactory();

        private InstanceHolder() {
        }
    }

    public static PubAckDefaultsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PubAckDefaults newInstance() {
        return new PubAckDefaults();
    }

    @Override
    public PubAckDefaults get() {
        return newInstance();
    }
}
