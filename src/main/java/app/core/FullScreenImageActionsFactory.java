/*
 * Dagger factory that supplies the full-screen image actions event flow from
 * FullScreenImageModule. Both get() and the static provide method call the module's provider
 * method, so a caller without an instance gets the same behaviour.
 */
package app.core;

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenImageActionsFactory implements Factory<SharedEventFlow<FullScreenImageActions>> {
    public final FullScreenImageModule module;

    public FullScreenImageActionsFactory(FullScreenImageModule fullScreenImageModule) {
        this.module = fullScreenImageModule;
    }

    public static FullScreenImageActionsFactory create(FullScreenImageModule fullScreenImageModule) {
        return new FullScreenImageActionsFactory(fullScreenImageModule);
    }

    public static SharedEventFlow<FullScreenImageActions> provideFullScreenImageActions(FullScreenImageModule fullScreenImageModule) {
        // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
        // null flow.
        return Preconditions.checkNotNullFromProvides(fullScreenImageModule.provideFullScreenImageActions());
    }

    @Override
    public SharedEventFlow<FullScreenImageActions> get() {
        return provideFullScreenImageActions(this.module);
    }
}
