package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Created through ComponentFactory. The interactor and list state are bound as instances; the
 * other three arguments supply dependencies.
 */
@Component(
    dependencies = {
        MenuDependencies.class,
        MessagesActionsProvider.class,
        LocaleComponent.class
    },
    modules = MessageDetailModule.class
)
public interface MessageDetailComponent extends ComponentBase, ParentDependency {

    @Component.Factory
    interface ComponentFactory {

        /**
         * All five arguments are required to create the component.
         */
        MessageDetailComponent create(
            @BindsInstance MessagesInteractor interactor,
            @BindsInstance MessageListState messageDetailListState,
            MenuDependencies parentComponent,
            MessagesActionsProvider actionProvider,
            LocaleComponent localeComponent
        );
    }

    MessagesRouter router();

    @Override
    void Inject(ComposeStabilityMarker fragment);

    @Override
    void Inject(BaseInteractor4 fragment);

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    LocaleProvider localeProvider();

    @Override
    SharedEventFlow messageDetailActions();

    @Override
    NotificationRepository notificationRepository();

    @Override
    SharedEventFlow selectedMessageRelay();
}
