/*
 * Re-authenticates by passing the client context and challenge response to the authenticator's
 * onReAuth, then maps that future's result through a DynamicColorFunction built with 22.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ReAuthenticationHelper {

    // The server's initial response is not consulted when re-authenticating.
    @NotNull
    public static AuthFuture reAuthenticate(@NotNull AuthHandler2 authenticator, @NotNull AuthContext clientContext, @NotNull AuthSuccess serverInitialResponse, @NotNull AuthChallenge challengeResponse) {
        AuthFuture mapSuccess = authenticator.onReAuth(clientContext, challengeResponse).thenApply(new DynamicColorFunction(22));
        return mapSuccess;
    }
}
