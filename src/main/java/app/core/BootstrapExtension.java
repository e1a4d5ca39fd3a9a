/*
 * Base class of hooks that run after a client, server child or server listener channel is
 * initialized. All hooks have empty defaults, and the priority defaults to zero.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ServerChannel;

public abstract class BootstrapExtension {
    public static final String EXTENSIONS_SYSTEM_PROPERTY = "io.netty.bootstrap.extensions";

    public void postInitializeClientChannel(Channel channel) {
    }

    public void postInitializeServerChildChannel(Channel channel) {
    }

    public void postInitializeServerListenerChannel(ServerChannel channelApi) {
    }

    public double priority() {
        return 0.0d;
    }
}
