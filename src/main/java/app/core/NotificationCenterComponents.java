/*
 * Hand-built dependency graph for the notification message detail screen. factory returns a
 * ComponentFactory whose create null-checks its inputs and builds a NotificationCenterComponent,
 * which wires all its providers once in the constructor. Providers wrapped in DoubleCheck hand out
 * one instance per component, so the relays, state store and router given out by the accessor
 * methods are the same objects that Inject puts into the interactor. Dependencies the component
 * does not build itself are fetched from the parent or network component on each call.
 */
package app.core;

import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class NotificationCenterComponents {
    public static MessageDetailComponent.Factory factory() {
        return new ComponentFactory();
    }

    private NotificationCenterComponents() {
    }

    public static final class ComponentFactory implements MessageDetailComponent.Factory {
        private ComponentFactory() {
        }

        @Override
        public MessageDetailComponent create(MessagesInteractor interactor, MessageListState state, MenuDependencies parentComponent, ReportDependencies predecessor, AppNetworkComponent appComponent2) {
            // Each argument is checked before construction, so a null fails here with a
            // NullPointerException rather than later inside a provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(parentComponent);
            Preconditions.checkNotNull(predecessor);
            Preconditions.checkNotNull(appComponent2);
            return new NotificationCenterComponent(parentComponent, appComponent2, interactor, state);

        }
    }

    public static final class NotificationCenterComponent implements MessageDetailComponent {

        public NotificationCenterComponent(MenuDependencies parentComponent, AppNetworkComponent localeComponent, MessagesInteractor interactor, MessageListState state) {
            this.parentComponent = parentComponent;
            this.localeComponent = localeComponent;

            // DoubleCheck memoizes the first instance built, so every later get on this provider
            // returns that same registry.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersFactory12.create());
            // Wraps the interactor passed to create; the presenter, state store and router all
            // receive this same instance.
            this.fhFactory = InstanceFactory.create(interactor);
            this.presenter = NotificationPresenter.create(composableRegistryProvider, fhFactory);
            // The state store is seeded with the initial MessageListState given to create and
            // memoized like the other scoped providers.
            this.stateProvider = DoubleCheck.provider(MessageListStateProducerFactory.create(InstanceFactory.create(state), fhFactory));
            this.selectedMessageProvider = DoubleCheck.provider(SelectedMessageFlowModule.create());
            this.messageDetailActionsProvider = DoubleCheck.provider(MessageDetailActionsFactory.create());
            // The router gets this component itself as an instance, plus the interactor and the
            // shared registry.
            this.routerProvider = DoubleCheck.provider(MessagesRouterFactory.create(InstanceFactory.create(this), fhFactory, composableRegistryProvider));

        }

        public final MenuDependencies parentComponent;
        public final AppNetworkComponent localeComponent;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final dagger.internal.Factory<MessagesInteractor> fhFactory;
        public final NotificationPresenter presenter;
        public final dagger.internal.Provider<StateStore<MessageListState, MessageListAction>> stateProvider;
        public final dagger.internal.Provider<SharedEventFlow<NotificationCenterItem>> selectedMessageProvider;
        public final dagger.internal.Provider<SharedEventFlow<MessageDetailActions>> messageDetailActionsProvider;
        public final dagger.internal.Provider<MessagesRouter> routerProvider;

        @Override
        public SharedEventFlow<NotificationCenterItem> selectedMessageRelay() {
            return selectedMessageProvider.get();
        }

        @Override
        public SharedEventFlow<MessageDetailActions> messageDetailActions() {
            return messageDetailActionsProvider.get();
        }

        @Override
        public NotificationRepository notificationRepository() {
            // Not cached here: each call asks the parent again and throws if the parent returns
            // null.
            return Preconditions.checkNotNullFromComponent(parentComponent.notificationRepository());
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            return Preconditions.checkNotNullFromComponent(parentComponent.configManagerApi());
        }

        @Override
        public LocaleProvider localeProvider() {
            return Preconditions.checkNotNullFromComponent(localeComponent.localeProvider());
        }

        @Override
        public MessagesRouter router() {
            return routerProvider.get();
        }

        /**
         * Fills the interactor's dependencies: a new MessagesDataProvider on every call, plus the
         * single memoized state store, message relay and action relay shared with the accessor
         * methods above.
         */
        @Override
        public void Inject(MessagesInteractor interactor) {
            MessagesDataProvider vm = NotificationsPresenterFactory.newInstance();
            MenuDependencies parent = parentComponent;
            // The data provider receives its repository before it is handed to the interactor.
            NotificationsRepositoryInjector.injectNotificationsRepository(vm, Preconditions.checkNotNullFromComponent(parent.notificationRepository()));

            DataProviderMembersInjector.injectDataProvider(interactor, vm);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenter);
            NotificationInjector.injectState(interactor, stateProvider.get());

            NotificationInjector.injectMessagesActions(interactor, Preconditions.checkNotNullFromComponent(parent.messagesAction()));
            NotificationInjector.injectProfileRepository(interactor, Preconditions.checkNotNullFromComponent(parent.profileRepository()));
            NotificationInjector.injectSelectedMessageFlow(interactor, selectedMessageProvider.get());
            NotificationInjector.injectMessageDetailActions(interactor, messageDetailActionsProvider.get());

        }

        /**
         * Fills only the repository field of a data provider supplied by the caller.
         */
        @Override
        public void Inject(MessagesDataProvider messagesDataProvider) {
            NotificationsRepositoryInjector.injectNotificationsRepository(messagesDataProvider, Preconditions.checkNotNullFromComponent(parentComponent.notificationRepository()));
        }

    }
}
