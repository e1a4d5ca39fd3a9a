package app.core;

/**
 * Builds the in-ride chat pop-up unit (ChatPopUpPresenter) under the chat container's component.
 */
public final class ChatPopUpBuilder extends StabilizedBuilder<ChatContainerComponent> {
    public ChatPopUpBuilder(ChatContainerComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return ChatPopUpComponents.factory().create(new ChatPopUpUiState(), new ChatPopUpPresenter(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
