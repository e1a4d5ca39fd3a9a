/*
 * Singleton that implements the headers, path and authenticator interfaces by forwarding each call
 * to one of three objects taken from NetworkDefaults when INSTANCE is built. Every method first
 * checks its non-null parameters, so a null argument fails here before it reaches the delegate.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.Authenticator;

public final class NetworkAuthFacade implements HeadersProvider, PathValueResolver, AuthenticatorHolder {

    public static final NetworkAuthFacade INSTANCE = new NetworkAuthFacade();

    public final HeadersProvider networkHeaders;

    public final PathValueResolver networkUrlPath;

    public final AuthenticatorHolder authenticatorHolder;

    /**
     * The delegates are read once here, so every later call goes to these same three objects.
     */
    private NetworkAuthFacade() {
        this.networkHeaders = NetworkDefaults.access$getNetworkHeaders$p();
        this.networkUrlPath = NetworkDefaults.access$getNetworkUrlPath$p();
        this.authenticatorHolder = NetworkDefaults.access$getAuthenticatorHolder$p();
    }

    @Override
    public Authenticator createClientAuthenticatorOrThrow(NetworkTokenAuthenticator networkTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(networkTokenAuthenticator, "networkTokenAuthenticator");
        return authenticatorHolder.createClientAuthenticatorOrThrow(networkTokenAuthenticator);
    }

    @Override
    public Map<String, String> getDefaultHeaders(AnnotationKey<? extends Annotation> annotation, String... ignores) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(ignores, "ignores");
        // The ignores varargs are forwarded as the same array, so the delegate sees exactly the
        // names passed in.
        return networkHeaders.getDefaultHeaders(annotation, ignores);
    }

    @Override
    public String getPathValue_xXDu168(AnnotationKey<? extends Annotation> annotation, String path) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(path, "path");
        return networkUrlPath.getPathValue_xXDu168(annotation, path);
    }

    @Override
    public NetworkTokenAuthenticator getTokenAuthenticator() {
        return authenticatorHolder.getTokenAuthenticator();
    }
}
