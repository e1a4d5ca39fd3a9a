/*
 * Declares three fluent views over the same connect options, differing only in how the chain ends:
 * the outer builder ends in build() giving an AuthRequest, ConnectSenderBase ends in send() giving
 * P, and ConnectSender ends in applyConnect() giving P. Each option comes in two forms: the form
 * that takes a finished value returns ConnectOptionsBuilder, and the no-argument form opens a
 * nested builder for that option.
 */
package app.core;

public interface ConnectBuilderBase extends ConnectOptionsBuilder {

  /**
   * Every setter returns ConnectOptionsBuilder rather than ConnectBuilderBase, so after one
   * chained call the static type no longer offers build(); keep a reference typed as this
   * interface to finish the chain.
   */
  @Override
  ConnectOptionsBuilder cleanStart(boolean cleanStart);

  @Override
  ConnectOptionsBuilder enhancedAuth(AuthHandler2 authHandler);

  @Override
  ConnectOptionsBuilder keepAlive(int keepAliveInSec);

  @Override
  ConnectOptionsBuilder noKeepAlive();

  @Override
  ConnectOptionsBuilder noSessionExpiry();

  @Override
  ConnectOptionsBuilder restrictions(ConnectRestrictions restrictions);

  /**
   * The no-argument overload returns a nested ActionSink.RestrictionsBuilder instead of taking a
   * finished ConnectRestrictions; simpleAuth, userProperties and willPublish follow the same
   * pairing.
   */
  @Override
  ActionSink.RestrictionsBuilder restrictions();

  @Override
  ConnectOptionsBuilder sessionExpiryInterval(long sessionExpiryInSec);

  @Override
  AuthCredentialsBuilder.CredentialsBuilder simpleAuth();

  @Override
  ConnectOptionsBuilder simpleAuth(AuthCredentials simpleAuth);

  /**
   * UserPropertiesApplier is used here without a type argument, so its applyUserProperties() is
   * typed as Object to callers of this method.
   */
  @Override
  UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

  @Override
  ConnectOptionsBuilder userProperties(UserProperties userProperties);

  @Override
  ConnectOptionsBuilder willPublish(IncomingPublish willPublish);

  @Override
  WillPublishBuilder.NestedBuilder willPublish();

  /**
   * Same options as the outer builder, but the chain ends in send(), whose result type P is fixed
   * by the implementing type.
   */
  interface ConnectSenderBase<P> extends ConnectOptionsBuilder {

    @Override
    ConnectOptionsBuilder cleanStart(boolean cleanStart);

    @Override
    ConnectOptionsBuilder enhancedAuth(AuthHandler2 authHandler);

    @Override
    ConnectOptionsBuilder keepAlive(int keepAliveInSec);

    @Override
    ConnectOptionsBuilder noKeepAlive();

    @Override
    ConnectOptionsBuilder noSessionExpiry();

    @Override
    ConnectOptionsBuilder restrictions(ConnectRestrictions restrictions);

    @Override
    ActionSink.RestrictionsBuilder restrictions();

    P send();

    @Override
    ConnectOptionsBuilder sessionExpiryInterval(long sessionExpiryInSec);

    @Override
    AuthCredentialsBuilder.CredentialsBuilder simpleAuth();

    @Override
    ConnectOptionsBuilder simpleAuth(AuthCredentials simpleAuth);

    @Override
    UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

    @Override
    ConnectOptionsBuilder userProperties(UserProperties userProperties);

    @Override
    ConnectOptionsBuilder willPublish(IncomingPublish willPublish);

    @Override
    WillPublishBuilder.NestedBuilder willPublish();

  }

  /**
   * Variant whose terminal step is applyConnect() instead of send(); like ConnectSenderBase it
   * declares no build().
   */
  interface ConnectSender<P> extends ConnectOptionsBuilder {

    P applyConnect();

    @Override
    ConnectOptionsBuilder cleanStart(boolean cleanStart);

    @Override
    ConnectOptionsBuilder enhancedAuth(AuthHandler2 authHandler);

    @Override
    ConnectOptionsBuilder keepAlive(int keepAliveInSec);

    @Override
    ConnectOptionsBuilder noKeepAlive();

    @Override
    ConnectOptionsBuilder noSessionExpiry();

    @Override
    ConnectOptionsBuilder restrictions(ConnectRestrictions restrictions);

    @Override
    ActionSink.RestrictionsBuilder restrictions();

    @Override
    ConnectOptionsBuilder sessionExpiryInterval(long sessionExpiryInSec);

    @Override
    AuthCredentialsBuilder.CredentialsBuilder simpleAuth();

    @Override
    ConnectOptionsBuilder simpleAuth(AuthCredentials simpleAuth);

    @Override
    UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

    @Override
    ConnectOptionsBuilder userProperties(UserProperties userProperties);

    @Override
    ConnectOptionsBuilder willPublish(IncomingPublish willPublish);

    @Override
    WillPublishBuilder.NestedBuilder willPublish();

  }

  /**
   * Only the outer interface declares build(); neither nested sender offers it.
   */
  AuthRequest build();

}
