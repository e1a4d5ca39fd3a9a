package app.core;

/**
 * What SnappAuthenticatorService binds to: the authenticator class (an AbstractAccountAuthenticator
 * with a Context constructor) and the sign-in activity it opens. Set by AuthClient.Builder.build.
 */
public final class AuthenticatorConfig {
    public static volatile Class<?> authenticatorClass;
    public static volatile Class<?> activityClass;

    private AuthenticatorConfig() {
    }
}
