/*
 * Process-wide holder that creates one ClientAuthenticator around a NetworkTokenAuthenticator and
 * later hands that token authenticator back. Creation can succeed only once, and
 * getTokenAuthenticator returns null until it has.
 */
package app.core;

import okhttp3.Authenticator;
import kotlin.jvm.internal.Intrinsics;

public final class ClientAuthenticatorHolder implements AuthenticatorHolder {
    /**
     * Static and public, so it is shared by all callers; it is non-null once creation has
     * succeeded.
     */
    public static ClientAuthenticator clientAuthenticator = null;

    public static final ClientAuthenticatorHolder INSTANCE = new ClientAuthenticatorHolder();

    private ClientAuthenticatorHolder() {
    }

    @Override
    public synchronized Authenticator createClientAuthenticatorOrThrow(NetworkTokenAuthenticator networkTokenAuthenticator) throws IllegalStateException {
        Intrinsics.checkNotNullParameter(networkTokenAuthenticator, "networkTokenAuthenticator");
        if (clientAuthenticator != null) {
            throw new IllegalStateException("clientAuthenticator already is set");
        }
        ClientAuthenticator newAuthenticator = new ClientAuthenticator(networkTokenAuthenticator);
        clientAuthenticator = newAuthenticator;
        Intrinsics.checkNotNull(newAuthenticator);
        return newAuthenticator;
    }

    @Override
    public NetworkTokenAuthenticator getTokenAuthenticator() {
        // Read into a local once, so the null check and the call see the same value; this read is
        // not synchronized.
        ClientAuthenticator clientAuthenticator2 = clientAuthenticator;
        if (clientAuthenticator2 != null) {
            return clientAuthenticator2.getTokenAuthenticator$library();
        }
        return null;
    }
}
