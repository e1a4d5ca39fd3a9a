package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger graph built over two parent dependencies and one module.
 */
@Component(dependencies = {ParentDependency2.class, MessagesActionsProvider.class}, modules = CashAdjustmentModule.class)
public interface RouterComponent6 extends ComponentBase {
    @Override
    void Inject(SupportTicketFragment fragment);

    @Override
    void Inject(SupportTicketView view);

    InAppWebViewView router();

    @Component.Factory
    public interface Factory {
        /**
         * Config and args are bound as instances so the graph can inject them.
         */
        RouterComponent6 create(@BindsInstance IbanComponentConfig config, @BindsInstance IbanComponentArgs args, ParentDependency2 parent2, MessagesActionsProvider actions);
    }
}
