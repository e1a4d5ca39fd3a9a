package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The component takes its bindings from two dependency interfaces plus RouterModule and exposes
 * only the router.
 */
@Component(dependencies = {ParentDependency.class, SecondaryDependency.class}, modules = RouterModule.class)
public interface RouterComponent3 extends ComponentBase {
    @Override
    void Inject(InjectionTarget target);

    @Override
    void Inject(InjectionHost host);

    RouterApi router();

    @Component.Factory
    interface RouterComponentFactory {
        /**
         * Router state and parent router are bound as instances; all four arguments are required
         * to build the component.
         */
        RouterComponent3 create(@BindsInstance RouterState routerState,
                                @BindsInstance ParentRouter parentRouter,
                                ParentDependency dependencies,
                                SecondaryDependency secondaryDependencies);
    }
}
