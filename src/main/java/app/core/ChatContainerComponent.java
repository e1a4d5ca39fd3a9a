package app.core;

/**
 * Component of the in-ride chat container unit (ChatFragment, RideChatRouter); built by
 * ChatContainerComponents under the in-ride unit's component. It passes the ride dependencies on to
 * the chat screen (RideChatDependencies) and chat pop-up (RideUnitDependencies) children.
 */
public interface ChatContainerComponent extends ComponentBase<ChatFragment, DefaultViewModel>, RideUnitDependencies, RideChatDependencies {
    RideChatRouter router();

    @Override
    void Inject(ChatFragment fragment);

    @Override
    void Inject(DefaultViewModel model);

    interface ComponentFactory {
        ChatContainerComponent create(ChatFragment interactor, InRideComponent parent, ReportDependencies networkDependencies);
    }
}
