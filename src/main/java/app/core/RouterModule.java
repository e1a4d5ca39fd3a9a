/*
 * Dagger module supplying what a map-lite screen's router needs: a new composable registry, a
 * navigator container, the router and a state store. The router takes its registry from the graph,
 * which can be the one this module provides.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public final class RouterModule {
    
    public static final int $stable = 0;
    
    @Provides
    public final ComposableRegistry composableHolders() {
        return new ComposableRegistryImpl();
    }
    
    @Provides
    public final AnimatedViewContainer navigator() {
        return new AnimatedViewContainer();
    }
    
    @Provides
    public final MapLiteRouter router(MapLiteComponent component, MapLiteScreen interactor, ComposableRegistry composeHolders) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composeHolders, "composeHolders");
        return new MapLiteRouter(component, interactor, composeHolders);
    }
    
    @Provides
    public final StateStore<MapLiteUIState, LocationEvent> stateProducer(MapLiteUIState initialState, MapLiteScreen interactor) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // The store gets a bound reference to the interactor's getPresenterScope, so the scope is
        // fetched each time the reference is called, not once at provision time.
        return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
    }
}
