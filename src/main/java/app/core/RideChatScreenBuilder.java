package app.core;

/**
 * Builds the full chat screen unit (RideChatPresenter) under the chat container's component.
 */
public final class RideChatScreenBuilder extends StabilizedBuilder<ChatContainerComponent> {
    public RideChatScreenBuilder(ChatContainerComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return RideChatComponent.factory().create(new RideChatPresenter(), new RideChatState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
