/*
 * Wires the message detail unit's dependencies by hand. factory() returns a factory whose create()
 * null-checks its three inputs and builds the component implementation. The constructor wraps each
 * binding in a DoubleCheck provider, so the registry, state store, both flows and router are each
 * built lazily on the first get() and then reused for that component.
 * Inject(MessageDetailInteractor) fills the interactor from those cached providers and from the
 * parent, after first building and filling a NotificationSeenSender as its data provider.
 */
package app.core;

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the message detail unit's component (FullScreenImageComponent). The action and URL flows
 * are made once per component, so the detail interactor and its full-screen image child share them.
 */
public final class MessageDetailComponents {

    private MessageDetailComponents() {
    }

    public static FullScreenImageComponent.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements FullScreenImageComponent.Factory {
        @Override
        public FullScreenImageComponent create(MessageDetailInteractor interactor, MessageDetailUiState state, MessageDetailDependencies parentDependency) {
            // Null inputs fail here with an exception, before the provider lambdas below capture
            // them.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(parentDependency);
            // Each component gets its own module instance, and the flow factories below draw from
            // it.
            return new MessageDetailComponentImpl(new FullScreenImageModule(), parentDependency, interactor, state);
        }
    }

    public static final class MessageDetailComponentImpl implements FullScreenImageComponent {
        public final MessageDetailDependencies parent;
        public final MessageDetailInteractor interactor;
        public final Provider<ComposableRegistry> composableRegistryProvider;
        public final Provider<StateStore<MessageDetailUiState, MessageDetailEvent>> stateProvider;
        public final Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActionsProvider;
        public final Provider<SharedEventFlow<String>> fullScreenImageUrlFlowProvider;
        public final Provider<MessageComponent> routerProvider;

        public MessageDetailComponentImpl(FullScreenImageModule module, MessageDetailDependencies parent, MessageDetailInteractor interactor, MessageDetailUiState state) {
            this.parent = parent;
            this.interactor = interactor;
            // One registry per component, shared by the router and by every presenter contract
            // that Inject's presenter provider builds.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersFactory13.create());
            // The store is built from the state and interactor given to create() only when first
            // asked for; a null from the module throws instead of being cached.
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<MessageDetailUiState, MessageDetailEvent>>) () -> Preconditions.checkNotNullFromProvides(FullScreenImageModule.stateProducer(state, interactor)));
            // fullScreenImageActions() and Inject both read this cached provider, so they hand out
            // the same flow instance.
            this.fullScreenImageActionsProvider = DoubleCheck.provider(FullScreenImageActionsFactory.create(module));
            this.fullScreenImageUrlFlowProvider = DoubleCheck.provider(FullScreenImageUrlFlowFactory.create(module));
            // Passes this component into the router. The locale provider is read from the parent
            // only on the first router() call, and a null there throws.
            this.routerProvider = DoubleCheck.provider((Provider<MessageComponent>) () -> Preconditions.checkNotNullFromProvides(module.router(
                    this, interactor, composableRegistryProvider.get(), Preconditions.checkNotNullFromComponent(parent.localeProvider()))));
        }

        @Override
        public MessageComponent router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<FullScreenImageActions> fullScreenImageActions() {
            return fullScreenImageActionsProvider.get();
        }

        @Override
        public SharedEventFlow<String> fullScreenImageUrlFlow() {
            return fullScreenImageUrlFlowProvider.get();
        }

        @Override
        public void Inject(MessageDetailInteractor target) {
            // A new sender is made on each Inject call and is not cached.
            NotificationSeenSender dataProvider = new NotificationSeenSender();
            // Filled before being handed over, so the interactor never receives a sender without
            // its repository.
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(target, dataProvider);
            // The lambda builds a new presenter contract on each call, reusing the cached registry
            // and this target.
            DataProviderMembersInjector.injectPresenterProvider(target, () -> MessageDetailPresenterContractFactory.presenterContract(composableRegistryProvider.get(), target));
            // Parent values are read on each Inject and are not cached here; a null from the
            // parent throws.
            NotificationDetailMembersInjector.injectSelectedMessageFlow(target, Preconditions.checkNotNullFromComponent(parent.selectedMessageRelay()));
            NotificationDetailMembersInjector.injectFullScreenImageUrlFlow(target, fullScreenImageUrlFlowProvider.get());
            NotificationDetailMembersInjector.injectMessageDetailAction(target, Preconditions.checkNotNullFromComponent(parent.messageDetailActions()));
            NotificationDetailMembersInjector.injectFullScreenImageActions(target, fullScreenImageActionsProvider.get());
            // On the first injection, this get() is what creates the state store.
            NotificationDetailMembersInjector.injectState(target, stateProvider.get());
        }

        @Override
        public void Inject(NotificationSeenSender dataProvider) {
            dataProvider.setNotificationsRepository(Preconditions.checkNotNullFromComponent(parent.notificationRepository()));
        }
    }
}
