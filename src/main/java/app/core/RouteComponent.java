package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The component takes its bindings from two dependency interfaces plus ChatModule and exposes only
 * the chat router.
 */
@Component(dependencies = {RideUnitDependencies.class, ReportDependencies.class}, modules = ChatModule.class)
public interface RouteComponent extends ComponentBase<ChatPopUpPresenter, ChatScreenViewModel> {
    @Override
    void Inject(ChatPopUpPresenter target);

    @Override
    void Inject(ChatScreenViewModel host);

    ChatRouter router();

    @Component.Factory
    interface RouteComponentFactory {
        /**
         * The initial pop-up state and the pop-up interactor are bound as instances; both dependency interfaces must
         * also be supplied.
         */
        RouteComponent create(@BindsInstance ChatPopUpUiState initialState,
                              @BindsInstance ChatPopUpPresenter interactor,
                              RideUnitDependencies rideUnitDependencies,
                              ReportDependencies networkDependencies);
    }
}
