package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of the message list unit (NotificationCenterComponents builds it). The interactor and
 * list state are bound as instances; the other three arguments supply dependencies.
 */
@Component(
    dependencies = {
        MenuDependencies.class,
        ReportDependencies.class,
        AppNetworkComponent.class
    },
    modules = MessageDetailModule.class
)
public interface MessageDetailComponent extends ComponentBase<MessagesInteractor, MessagesDataProvider>, MessageDetailDependencies {

    @Component.Factory
    interface Factory {

        /**
         * All five arguments are required to create the component.
         */
        MessageDetailComponent create(
            @BindsInstance MessagesInteractor interactor,
            @BindsInstance MessageListState messageDetailListState,
            MenuDependencies parentComponent,
            ReportDependencies networkDependencies,
            AppNetworkComponent localeComponent
        );
    }

    MessagesRouter router();

    @Override
    void Inject(MessagesInteractor interactor);

    @Override
    void Inject(MessagesDataProvider dataProvider);
}
