package app.core;

/**
 * Every hook does nothing and the priority is 0.0, so a subclass overrides only what it needs.
 */
public abstract class BootstrapExtension {
    public static final String EXTENSIONS_SYSTEM_PROPERTY = "io.netty.bootstrap.extensions";

    public void postInitializeClientChannel(Channel2 channel) {
    }

    public void postInitializeServerChildChannel(Channel2 channel) {
    }

    public void postInitializeServerListenerChannel(ChannelApi channelApi) {
    }

    public double priority() {
        return 0.0d;
    }
}
