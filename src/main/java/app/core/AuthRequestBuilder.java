package app.core;

// A builder for advanced options that is finished with build().
public interface AuthRequestBuilder extends AdvancedConfigBuilderBase {
    /**
     * Redeclared setters return AdvancedConfigBuilderBase, so a chained call no longer exposes
     * build().
     */
    @Override
    AdvancedConfigBuilderBase allowServerReAuth(boolean allowServerReAuth);

    // Builds the configured options.
    ConnectionConfig build();

    @Override
    AdvancedConfigBuilderBase interceptors(ClientInterceptors interceptors);

    /**
     * The no-argument form opens a nested interceptor builder instead of taking a finished value.
     */
    @Override
    ClientInterceptorsBuilder.NestedBuilder interceptors();

    @Override
    AdvancedConfigBuilderBase validatePayloadFormat(boolean validatePayloadFormat);
    
    /**
     * The nested variant returns the parent builder P instead of building.
     */
    interface AdvancedConfigBuilder<P> extends AdvancedConfigBuilderBase {
        @Override
        AdvancedConfigBuilderBase allowServerReAuth(boolean allowServerReAuth);

        // Finishes the advanced configuration and returns the parent builder.
        P applyAdvancedConfig();

        @Override
        AdvancedConfigBuilderBase interceptors(ClientInterceptors interceptors);

        @Override
        ClientInterceptorsBuilder.NestedBuilder interceptors();

        @Override
        AdvancedConfigBuilderBase validatePayloadFormat(boolean validatePayloadFormat);
    }
}
