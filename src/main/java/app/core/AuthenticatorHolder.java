package app.core;

import okhttp3.Authenticator;

/**
 * Keeps the one OkHttp authenticator of the process and the token source behind it.
 */
public interface AuthenticatorHolder {
    Authenticator createClientAuthenticatorOrThrow(NetworkTokenAuthenticator networkTokenAuthenticator);

    NetworkTokenAuthenticator getTokenAuthenticator();
}
