/*
 * Builds the dependency graph for the ride chat screen from a parent ride component and the chat
 * fragment. The factory checks its arguments and creates the component, which keeps one registry
 * and one router per instance, forwards most lookups to the parent, and fills the fragment's
 * members when Inject is called with it. Lookups forwarded to the parent throw if the parent
 * returns null, so a missing parent binding fails at the call rather than later.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import cab.snapp.eventmanager.Event;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class ChatContainerComponents {

    private ChatContainerComponents() {
    }

    /**
     * Each call returns a new factory; the factory has no fields, so any instance behaves the
     * same.
     */
    public static ChatContainerComponent.ComponentFactory factory() {
        return new RideChatComponentFactory();
    }

    public static final class RideChatComponentFactory implements ChatContainerComponent.ComponentFactory {
        private RideChatComponentFactory() {
        }

        @Override
        public ChatContainerComponent create(final ChatFragment messageContext, final InRideComponent appComponent,
                         final ReportDependencies serviceBuilder) {
            // All three arguments must be non-null; a null one throws here before any graph is
            // built.
            Preconditions.checkNotNull(messageContext);
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(serviceBuilder);
            return new RideChatComponentImpl(appComponent, messageContext);
        }
    }

    public static final class RideChatComponentImpl implements ChatContainerComponent {

        public final InRideComponent parent;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory interactorFactory;
        public final RideChatPresenterFactory presenterProvider;
        public final dagger.internal.Provider<RideChatRouter> routerProvider;

        public RideChatComponentImpl(
                final InRideComponent parent,
                final ChatFragment messageContext
        ) {
            this.parent = parent;
            // DoubleCheck makes this lazy and memoized, so the presenter and router below share
            // the same registry for this component's lifetime.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersFactory11.create());
            // Wraps the fragment so the presenter and router factories receive that exact
            // instance.
            this.interactorFactory = InstanceFactory.create(messageContext);
            this.presenterProvider = RideChatPresenterFactory.create(composableRegistryProvider, interactorFactory);
            // The router receives this component itself; DoubleCheck defers building it until the
            // first router() call, after the constructor has finished, and then returns that one
            // router every time.
            this.routerProvider = DoubleCheck.provider(RideChatRouterFactory.create(
                    InstanceFactory.create(this),
                    interactorFactory,
                    composableRegistryProvider));
        }

        @Override
        public ChatController cheetah() {
            // Forwards to the parent; checkNotNullFromComponent throws NullPointerException if the
            // parent yields null, and the other forwarding methods below do the same.
            return Preconditions.checkNotNullFromComponent(parent.cheetah());
        }


        @Override
        public StateRepository stateRepository() {
            return Preconditions.checkNotNullFromComponent(parent.stateRepository());
        }


        @Override
        public RideRepository rideRepository() {
            return Preconditions.checkNotNullFromComponent(parent.rideRepository());
        }


        @Override
        public Flow<? extends Event> eventsObservable() {
            return Preconditions.checkNotNullFromComponent(parent.eventsObservable());
        }


        @Override
        public FlowCollector<? super ChatAttachState> chatAttachFlowCollector() {
            // Backed by the parent's popup attach flow, which is a different binding from the
            // attach flow injected into the fragment below.
            return Preconditions.checkNotNullFromComponent(parent.provideChatPopupAttachFlow());
        }


        @Override
        public Flow<? extends EventManagerAction> eventManagerActions() {
            return Preconditions.checkNotNullFromComponent(parent.eventManagerActions());
        }


        @Override
        public SharedEventFlow<RideChatActions> chatActions() {
            return Preconditions.checkNotNullFromComponent(parent.chatActions());
        }


        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parent.context());
        }


        @Override
        public RideChatRouter router() {
            return routerProvider.get();
        }


        @Override
        public void Inject(final DefaultViewModel model) {
        }


        @Override
        public void Inject(final ChatFragment fragment) {
            // Every injection gets a new DefaultViewModel, and the fragment is handed the
            // presenter factory rather than a built presenter.
            DataProviderMembersInjector.injectDataProvider(fragment, new DefaultViewModel());
            DataProviderMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            ChatAttachFlowInjector.injectChatAttachFlow(
                    fragment,
                    Preconditions.checkNotNullFromComponent(parent.provideChatAttachFlow())
            );
        }
    }
}
