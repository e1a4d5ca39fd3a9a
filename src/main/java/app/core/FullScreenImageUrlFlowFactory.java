/*
 * Dagger factory for the full-screen image URL flow. Each get, like the static helper, asks
 * FullScreenImageModule for the flow again, with no caching here.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenImageUrlFlowFactory implements Factory<SharedEventFlow<String>> {
    public final FullScreenImageModule fullScreenModule;

    public FullScreenImageUrlFlowFactory(FullScreenImageModule fullScreenModule) {
        this.fullScreenModule = fullScreenModule;
    }

    @Override
    public SharedEventFlow<String> get() {
        return provideFullScreenImageUrlFlow(fullScreenModule);
    }

    public static FullScreenImageUrlFlowFactory create(FullScreenImageModule fullScreenModule) {
        return new FullScreenImageUrlFlowFactory(fullScreenModule);
    }

    public static SharedEventFlow<String> provideFullScreenImageUrlFlow(
            FullScreenImageModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideFullScreenImageUrlFlow());
    }
}
