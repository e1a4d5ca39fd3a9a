package app.core;

/**
 * Component of the full ride chat screen unit (RideChatPresenter, RideChatScreenRouter), built by
 * RideChatComponent under the chat container's component.
 */
public interface ChatComponent extends ComponentBase<RideChatPresenter, ChatScreenViewModel> {
    @Override
    void Inject(RideChatPresenter rideChatPresenter);

    @Override
    void Inject(ChatScreenViewModel chatScreenViewModel);

    RideChatScreenRouter router();

    interface Factory {
        ChatComponent create(RideChatPresenter rideChatPresenter, RideChatState uiState, RideChatDependencies dependencies, ReportDependencies networkDependencies);
    }
}
