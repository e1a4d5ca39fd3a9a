package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {CallDependencies.class, MessagesActionsProvider.class}, modules = PostCallFeedBackModule.class)
public interface AppComponent12 extends ComponentBase {

    @Override
    void Inject(SupportTicketFragment supportTicketFragment);

    @Override
    void Inject(SupportTicketView supportTicketView);

    @Component.Factory
    interface Factory {
        AppComponent12 create(@BindsInstance PostCallFeedBackInteractor postCallFeedBackInteractor, @BindsInstance PostCallFeedBackEvent postCallFeedBackEvent, CallDependencies callDependencies, MessagesActionsProvider messagesActionsProvider);
    }

    InteractorComponent2 router();

}
