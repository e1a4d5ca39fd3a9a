/*
 * Configuration callback bound to a NetworkEventAckHandler, with a kind selector that picks its
 * role. The kind-0 instance receives the network config builder and, for the BaseUrl2 annotation,
 * installs a fresh kind-1 instance. The kind-1 instance receives that annotation's scope and
 * builds a header provider from the handler's fields.
 */
package app.core;

import kotlin.Unit;

// Kind 0 registers the annotation config; any other kind sets its header provider
public final class NetworkConfigAction implements Function1 {
    public final int $kind;
    public final NetworkEventAckHandler this$0;

    public NetworkConfigAction(NetworkEventAckHandler networkEventAckHandler, int $kind) {
        this.$kind = $kind;
        this.this$0 = networkEventAckHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                NetworkConfigBuilder networkConfigBuilder = (NetworkConfigBuilder) obj;
                NetworkEventAckHandler networkEventAckHandler = this.this$0;
                // Both checks throw before anything is registered when the handler or the builder
                // is null.
                Intrinsics.checkNotNullParameter(networkEventAckHandler, "this$0");
                Intrinsics.checkNotNullParameter(networkConfigBuilder, "$this$exampleNetworkConfigModifier");
                networkConfigBuilder.modifyAnnotationConfig(Reflection.getOrCreateKotlinClass(BaseUrl2.class), new NetworkConfigAction(networkEventAckHandler, 1));
                return Unit.INSTANCE;
            default:
                AnnotationConfigScope annotationConfigScope = (AnnotationConfigScope) obj;
                NetworkEventAckHandler handler = this.this$0;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(annotationConfigScope, "$this$modifyAnnotationConfig");
                // The fields are read when the callback runs, not when it is constructed, so the
                // handler's values at configuration time are used.
                HeaderProvider headerProvider = handler.headerProvider;
                AppInfoHeaderSource headerSource = handler.headerSource;
                // The result chains plus in order: the base provider, then the app-info headers,
                // then the package-name header.
                annotationConfigScope.setHeaderProvider(headerProvider.plus(headerSource.getAppInfoHeaders()).plus(headerSource.getPackageNameHeader()));
                return Unit.INSTANCE;
        }
    }
}
