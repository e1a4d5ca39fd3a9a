/*
 * factory() returns a lambda that null-checks the interactor, the state and the call dependencies,
 * then constructs Impl. Impl builds its cached providers in its constructor, and Inject later
 * draws from them. As a result, the router and the presenter given to the interactor share one
 * registry.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the post-call feedback component from PostCallFeedBackModule; the registry, state store
 * and router are made once per component.
 */
public final class PostCallFeedBackComponents {

    private PostCallFeedBackComponents() {
    }

    public static PostCallFeedBackComponent.Factory factory() {
        return (interactor, state, callDependencies, networkDependencies) -> new Impl(
                Preconditions.checkNotNull(interactor), Preconditions.checkNotNull(state), Preconditions.checkNotNull(callDependencies));
    }

    public static final class Impl implements PostCallFeedBackComponent {
        public final CallDependencies parent;
        public final Provider<ComposableRegistry> registryProvider;
        public final Provider<StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>> stateProvider;
        public final Provider<PostCallFeedBackRouter> routerProvider;

        public Impl(PostCallFeedBackInteractor interactor, PostCallFeedBackEvent state, CallDependencies parent) {
            this.parent = parent;
            // DoubleCheck keeps the first result, so every later get() returns the same registry.
            this.registryProvider = DoubleCheck.provider((Provider<ComposableRegistry>) PostCallFeedBackModule::composableHolders);
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>>) () -> PostCallFeedBackModule.stateProducer(state, interactor));
            // Reads registryProvider, so that field must be assigned before this line runs.
            this.routerProvider = DoubleCheck.provider((Provider<PostCallFeedBackRouter>) () -> PostCallFeedBackModule.router(this, interactor, registryProvider.get()));
        }

        @Override
        public PostCallFeedBackRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(PostCallFeedBackInteractor interactor) {
            // A new data provider is created on every Inject call, unlike the cached state store.
            DataProviderMembersInjector.injectDataProvider(interactor, new PostCallFeedBackDataProvider(Preconditions.checkNotNullFromComponent(parent.callRepository())));
            // Deferred: presenterContract reads interactor.uiState, which is only assigned on the
            // next line, so the presenter can be built only after that assignment.
            DataProviderMembersInjector.injectPresenterProvider(interactor, () -> PostCallFeedBackModule.presenterContract(registryProvider.get(), interactor));
            // The cached store reads presenterScope from the interactor given to the constructor,
            // not from the one passed to Inject.
            interactor.uiState = stateProvider.get();
            interactor.navigationFlow = Preconditions.checkNotNullFromComponent(parent.navigationFlow());
            // parent.dakal() is not called until first use, and its result is cached; the null
            // check also happens at that moment.
            interactor.dakal = DoubleCheck.lazy((Provider<DakalClient>) () -> Preconditions.checkNotNullFromComponent(parent.dakal()));
        }
    }
}
