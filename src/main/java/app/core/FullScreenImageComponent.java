package app.core;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

/**
 * Component of the message detail unit (MessageDetailComponents builds it). It gives the
 * full-screen image child its action and URL flows.
 */
@Component(dependencies = {MessageDetailDependencies.class}, modules = {FullScreenImageModule.class})
public interface FullScreenImageComponent extends ComponentBase<MessageDetailInteractor, NotificationSeenSender>, FullScreenImageDependencies {

    @Override
    void Inject(MessageDetailInteractor interactor);

    @Override
    void Inject(NotificationSeenSender dataProvider);

    MessageComponent router();

    @Component.Factory
    interface Factory {
        FullScreenImageComponent create(
                @BindsInstance MessageDetailInteractor interactor,
                @BindsInstance MessageDetailUiState state,
                MessageDetailDependencies parentDependency
        );
    }
}
