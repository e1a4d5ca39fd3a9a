/*
 * Declares the builder for a Mqtt3Connect in three variants that share one set of options: clean
 * session, keep-alive, will message, restrictions and simple authentication. The setters that take
 * a value return ConnectBuilderBase. The no-argument willPublish, restrictions and simpleAuth each
 * return a nested builder for that part. The variants differ only in the call that ends the chain:
 * build, send or applyConnect.
 */
package app.core;

public interface ConnectBuilder extends ConnectBuilderBase {

    /**
     * Ends the plain variant and yields the Mqtt3Connect described by the options set before it.
     */
    Mqtt3Connect build();

    @Override
    ConnectBuilderBase cleanSession(boolean cleanSession);

    @Override
    ConnectBuilderBase keepAlive(int keepAlive);

    @Override
    ConnectBuilderBase noKeepAlive();

    /**
     * Returns a PublishBuilder for describing the will message piece by piece; the overload below
     * takes a finished PublishMessage instead.
     */
    @Override
    PublishBuilder willPublish();

    @Override
    ConnectBuilderBase willPublish(PublishMessage willPublish);

    @Override
    ConnectRestrictionsBuilder.RestrictedBuilder restrictions();

    @Override
    ConnectBuilderBase restrictions(ConnectionOptions restrictions);

    @Override
    SimpleAuthBuilder.SimpleAuthBuilderBase simpleAuth();

    @Override
    ConnectBuilderBase simpleAuth(Credentials simpleAuth);


    /**
     * Variant whose chain ends in send() instead of build(); the implementer chooses P, the type
     * send returns.
     */
    interface SendBuilder<P> extends ConnectBuilderBase {

        @Override
        ConnectBuilderBase cleanSession(boolean cleanSession);

        @Override
        ConnectBuilderBase keepAlive(int keepAlive);

        @Override
        ConnectBuilderBase noKeepAlive();

        @Override
        ConnectBuilderBase willPublish(PublishMessage willPublish);

        @Override
        PublishBuilder willPublish();

        @Override
        ConnectRestrictionsBuilder.RestrictedBuilder restrictions();

        @Override
        ConnectBuilderBase restrictions(ConnectionOptions restrictions);

        @Override
        SimpleAuthBuilder.SimpleAuthBuilderBase simpleAuth();

        @Override
        ConnectBuilderBase simpleAuth(Credentials simpleAuth);

        P send();
    }

    /**
     * Same options as SendBuilder, but the chain ends in applyConnect(), which returns P.
     */
    interface ApplyConnectBuilder<P> extends ConnectBuilderBase {

        @Override
        ConnectBuilderBase cleanSession(boolean cleanSession);

        @Override
        ConnectBuilderBase keepAlive(int keepAlive);

        @Override
        ConnectBuilderBase noKeepAlive();

        @Override
        ConnectBuilderBase willPublish(PublishMessage willPublish);

        @Override
        PublishBuilder willPublish();

        @Override
        ConnectRestrictionsBuilder.RestrictedBuilder restrictions();

        @Override
        ConnectBuilderBase restrictions(ConnectionOptions restrictions);

        @Override
        SimpleAuthBuilder.SimpleAuthBuilderBase simpleAuth();

        @Override
        ConnectBuilderBase simpleAuth(Credentials simpleAuth);

        P applyConnect();
    }
}
