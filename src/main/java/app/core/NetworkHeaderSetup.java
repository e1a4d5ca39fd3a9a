package app.core;

public final class NetworkHeaderSetup implements Initializer2 {
    public final HeaderProvider dynamicHeader;
    public final NetworkHeaders networkHeaders;

    public NetworkHeaderSetup(HeaderProvider dynamicHeader, NetworkHeaders networkHeaders) {
        Intrinsics.checkNotNullParameter(dynamicHeader, "dynamicHeader");
        Intrinsics.checkNotNullParameter(networkHeaders, "networkHeaders");
        this.dynamicHeader = dynamicHeader;
        this.networkHeaders = networkHeaders;
    }

    @Override
    public void initialize() {
        // Headers are applied through a network config modifier that holds this instance. Nothing
        // changes until initialize is called.
        NetworkUtilsKt.balyNetworkConfigModifier(new HeaderConfigModifier(this, 0));
    }

    public static Pair2<? extends AnnotationKey, ? extends HeaderProvider> resolveHeaders(AnnotationKey annotation,
                                                                                          HeaderProvider provider,
                                                                                          String endpoint) {

        HeaderProvider result = provider;


        // Only dev builds add extra headers; other builds return the provider unchanged.
        if (EnvironmentConfig.INSTANCE.isDevVersion()) {
            String realUrl = NetworkConfig.REAL_URLS.get(endpoint);
            // An endpoint with no mapping, or a blank one, gets no extra headers.
            if (realUrl != null && !StringUtils.isBlank(realUrl)) {
                result = result.plus(new ClientBuddyHeaders(endpoint));
            }
        }

        return PairFactory.to(annotation, result);
    }

}
