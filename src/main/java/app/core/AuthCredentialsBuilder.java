/*
 * Declares a family of credential builders that take a username as a String or Utf8String and a
 * password as a ByteBuffer or byte array. Each setter returns AuthCredentialsBuilderBase. Two
 * finishing steps are offered: AuthBuilder produces an AuthCredentials object with build(), and
 * the nested SimpleAuthBuilder hands control back to an enclosing builder of type P with
 * applySimpleAuth().
 */
package app.core;

import java.nio.ByteBuffer;

public interface AuthCredentialsBuilder extends AuthCredentialsBuilderBase {
    @Override
    AuthCredentialsBuilderBase password(ByteBuffer password);

    @Override
    AuthCredentialsBuilderBase password(byte[] password);

    @Override
    AuthCredentialsBuilderBase username(String username);

    @Override
    AuthCredentialsBuilderBase username(Utf8String username);

    /**
     * Standalone form: after the setters, build() is the step that yields the credentials object.
     */
    interface AuthBuilder extends AuthCredentialsBuilder, AuthCredentialsBuilderBase {
        // Builds the authentication credentials object from the configured settings.
        AuthCredentials build();

        @Override
        AuthCredentialsBuilderBase password(ByteBuffer password);

        @Override
        AuthCredentialsBuilderBase password(byte[] password);

        @Override
        AuthCredentialsBuilderBase username(String username);

        @Override
        AuthCredentialsBuilderBase username(Utf8String username);
    }

    /**
     * Nested form, parameterised by the type of the enclosing builder that it eventually returns
     * to.
     */
    interface CredentialsBuilder<P> extends AuthCredentialsBuilderBase {
        @Override
        AuthCredentialsBuilderBase password(ByteBuffer password);

        @Override
        AuthCredentialsBuilderBase password(byte[] password);

        @Override
        AuthCredentialsBuilderBase username(String username);

        @Override
        AuthCredentialsBuilderBase username(Utf8String username);

        /**
         * applySimpleAuth() ends this nested configuration and returns the enclosing builder typed
         * as P, so the caller can keep configuring it.
         */
        interface SimpleAuthBuilder<P> extends CredentialsBuilder, AuthCredentialsBuilderBase {
            // Applies the configured simple authentication settings and returns to the parent builder.
            P applySimpleAuth();

            @Override
            AuthCredentialsBuilderBase password(ByteBuffer password);

            @Override
            AuthCredentialsBuilderBase password(byte[] password);

            @Override
            AuthCredentialsBuilderBase username(String username);

            @Override
            AuthCredentialsBuilderBase username(Utf8String username);
        }
    }
}
