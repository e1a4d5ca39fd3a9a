package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The component takes its bindings from two dependency interfaces plus ChatModule and exposes only
 * the chat router.
 */
@Component(dependencies = {RideUnitDependencies.class, NetworkDependencies.class}, modules = ChatModule.class)
public interface RouteComponent extends ComponentBase {
    @Override
    void Inject(InjectionTarget target);

    @Override
    void Inject(InjectionHost host);

    ChatRouter router();

    @Component.Factory
    interface RouteComponentFactory {
        /**
         * Chat state and parent router are bound as instances; both dependency interfaces must
         * also be supplied.
         */
        RouteComponent create(@BindsInstance ChatState routerState,
                              @BindsInstance ChatParentRouter parentRouter,
                              RideUnitDependencies rideUnitDependencies,
                              NetworkDependencies networkDependencies);
    }
}
