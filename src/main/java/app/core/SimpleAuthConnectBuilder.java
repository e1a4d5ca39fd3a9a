/*
 * Declares layered builder interfaces for username and password credentials. The entry type offers
 * only username setters, while the applier and final variants also take passwords. Every setter
 * returns CredentialsBuilderBase. A chain ends either in applySimpleAuth, which returns the type
 * P, or in build, which returns an Mqtt5SimpleAuth.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5SimpleAuth;

import java.nio.ByteBuffer;

public interface SimpleAuthConnectBuilder extends CredentialsBuilder {
    @Override
    CredentialsBuilder.CredentialsBuilderBase username(String username);

    @Override
    CredentialsBuilder.CredentialsBuilderBase username(MqttBinaryData username);

    public interface SimpleAuthBuilderBase<P> extends CredentialsBuilder {
        @Override
        CredentialsBuilder.CredentialsBuilderBase username(String username);

        @Override
        CredentialsBuilder.CredentialsBuilderBase username(MqttBinaryData username);

        /**
         * This extends SimpleAuthBuilderBase without a type argument, so its P is unrelated to the
         * outer P.
         */
        public interface SimpleAuthBuilderApplier<P> extends SimpleAuthBuilderBase, CredentialsBuilder.CredentialsBuilderBase {
            @Override
            CredentialsBuilder.CredentialsBuilderBase username(String username);

            @Override
            CredentialsBuilder.CredentialsBuilderBase username(MqttBinaryData username);

            /**
             * Ends the nested chain and returns P, the type this applier was declared with.
             */
            P applySimpleAuth();

            @Override
            CredentialsBuilder.CredentialsBuilderBase password(byte[] password);

            @Override
            CredentialsBuilder.CredentialsBuilderBase password(ByteBuffer password);
        }
    }

    public interface SimpleAuthConnectBuilderFinal
            extends
             SimpleAuthConnectBuilder,
             CredentialsBuilder.CredentialsBuilderBase {
        /**
         * Terminal call of the standalone chain. Unlike applySimpleAuth, it yields the auth object
         * itself.
         */
        Mqtt5SimpleAuth build();

        @Override
        CredentialsBuilder.CredentialsBuilderBase
        password(byte[] password);

        @Override
        CredentialsBuilder.CredentialsBuilderBase
        password(ByteBuffer password);

        @Override
        CredentialsBuilder.CredentialsBuilderBase
        username(String username);

        @Override
        CredentialsBuilder.CredentialsBuilderBase
        username(MqttBinaryData username);
    }
}
