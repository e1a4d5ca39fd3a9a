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
                CallParentDependency.class,
                ReportDependencies.class,
                AppNetworkComponent.class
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
                CallParentDependency dependencies,
                ReportDependencies networkDependencies,
                AppNetworkComponent chatNetworkComponent
        );
    }
}
