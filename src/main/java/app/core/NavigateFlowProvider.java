/*
 * Dagger factory supplying the shared Navigate event flow from CallModule.provideNavigateFlow()
 * and failing on a null result. create() returns one instance kept in a nested holder class
 * initialized on first use, and get() caches nothing itself.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigateFlowProvider implements Factory<SharedEventFlow<Navigate>> {

    public static NavigateFlowProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<Navigate> provideNavigateFlow() {
        return Preconditions.checkNotNullFromProvides(CallModule.provideNavigateFlow());
    }

    @Override
    public SharedEventFlow<Navigate> get() {
        return provideNavigateFlow();
    }

    public static final class InstanceHolder {

        public static final NavigateFlowProvider INSTANCE = new NavigateFlowProvider();

        private InstanceHolder() {
        }
    }
}
