package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for calls (CallComponents builds it). The listed dependencies provide their
 * exposed bindings, and CallModule supplies the rest. It is the parent dependency of the call
 * type picker (CallComponent), in-call (CallComponent) and post-call feedback (CallDependencies) units.
 */
@Component(
        dependencies = {
<<<<<<< HEAD:src/main/java/app/core/CallUnitComponent.java
                CallParentDependency.class,
                NetworkDependencies2.class,
                AppNetworkComponent.class
=======
                CallDependencies2.class,
                ReportDependencies.class,
                AppComponent11.class
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/AppComponent7.java
        },
        modules = {
                CallModule.class
        }
)
public interface CallUnitComponent extends
        ComponentBase<CallInteractor, CallSessionController>,
        CallTypePickerParentDependency,
        CallDependencies,
        CallComponent {

    @Override
    void Inject(CallInteractor interactor);

    @Override
    void Inject(CallSessionController dataProvider);

    CallContainerRouter router();

    @Component.Factory
    interface Factory {

        CallUnitComponent create(
                @BindsInstance CallInteractor interactor,
                @BindsInstance CallUiState initialState,
<<<<<<< HEAD:src/main/java/app/core/CallUnitComponent.java
                CallParentDependency dependencies,
                NetworkDependencies2 networkDependencies,
                AppNetworkComponent chatNetworkComponent
=======
                CallDependencies2 dependencies,
                ReportDependencies networkDependencies,
                AppComponent11 chatNetworkComponent
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/AppComponent7.java
        );
    }
}
