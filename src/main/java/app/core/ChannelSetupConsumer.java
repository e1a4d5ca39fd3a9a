/*
 * Consumer that moves a network channel through setup steps on its BootstrapDependency, with kind
 * choosing the step. Kind 0 reads the SSL settings from the current transport config. Without SSL
 * settings it goes straight to continueAfterSsl. With them it hands the channel to
 * SslChannelInitializer and passes a kind-1 consumer as the continuation. Kind 1 performs
 * continueAfterSsl, and any other kind calls initPipeline.
 */
package app.core;

import java9.util.function.Consumer;

public final class ChannelSetupConsumer implements Consumer {
    public final int kind;
    public final BootstrapDependency owner;

    public ChannelSetupConsumer(BootstrapDependency bootstrapDependency, int i) {
        this.kind = i;
        this.owner = bootstrapDependency;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Channel channel2 = (Channel) obj;
        BootstrapDependency bootstrapDependency = this.owner;
        switch (i) {
            case 0:
                ClientConfig2 clientConfig2 = bootstrapDependency.clientConfig;
                RawSslConfig rawSslConfig = clientConfig2.getCurrentTransportConfig().getRawSslConfig();
                if (rawSslConfig == null) {
                    bootstrapDependency.continueAfterSsl(channel2);
                    return;
                } else {
                    // The continuation is a new kind-1 instance and the failure path is a
                    // ChannelErrorCallback, and both refer to the same owner. Setup therefore
                    // resumes at continueAfterSsl, just as it does when there is no SSL.
                    SslChannelInitializer.initChannel(channel2, clientConfig2, rawSslConfig, new ChannelSetupConsumer(bootstrapDependency, 1), new ChannelErrorCallback(bootstrapDependency, 1));
                    return;
                }
            case 1:
                bootstrapDependency.continueAfterSsl(channel2);
                return;
            default:
                bootstrapDependency.initPipeline(channel2);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        int i = this.kind;
        return ConsumerChain.andThen(this, consumer);
    }
}
