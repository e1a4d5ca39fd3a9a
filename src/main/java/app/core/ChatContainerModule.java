package app.core;

/**
 * Provisions of the in-ride chat container unit (ChatContainerComponent).
 */
public final class ChatContainerModule {
    private ChatContainerModule() {
    }

    /** The container's router with its two children: the full chat screen and the pop-up. */
    public static RideChatRouter router(ChatContainerComponent component, ChatFragment interactor, ComposableRegistry registry) {
        return new RideChatRouter(component, interactor, registry, new RideChatScreenBuilder(component), new ChatPopUpBuilder(component));
    }
}
