/*
 * Assembles the object graph for the cash adjustment screen. builder() hands out a Builder that
 * needs an interactor, a UI state and a parent component before build() creates
 * CashAdjustmentComponentImpl. The impl wires its providers once, in its constructor. Most of them
 * are memoized per component, so router() and every Inject call share one registry, one locale
 * provider, one state store and one router. Inject then gives the interactor its data provider,
 * the presenter provider, values from the parent component and the memoized state store.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

final class CashAdjustmentComponentFactory {

    private CashAdjustmentComponentFactory() {
    }

    public static CashAdjustmentRouterBuilder.CashAdjustmentComponent.Builder builder() {
        // The int argument is ignored and only routes to the private no-arg constructor, so all
        // three fields stay null until their setters run.
        return new Builder(0);
    }

    public static final class Builder implements CashAdjustmentRouterBuilder.CashAdjustmentComponent.Builder {

        public CashAdjustmentInteractor interactor;

        public CashAdjustmentUiState uiState;

        public CashAdjustmentRouterBuilder.ParentComponent parentComponent;

        public Builder(int i) {
            this();
        }

        @Override
        public CashAdjustmentRouterBuilder.CashAdjustmentComponent build() {
            // checkBuilderRequirement throws for any requirement still unset, so build() returns a
            // component only when the interactor, UI state and parent are all present.
            Preconditions.checkBuilderRequirement(interactor, CashAdjustmentInteractor.class);
            Preconditions.checkBuilderRequirement(uiState, CashAdjustmentUiState.class);
            Preconditions.checkBuilderRequirement(parentComponent, CashAdjustmentRouterBuilder.ParentComponent.class);
            return new CashAdjustmentComponentImpl(parentComponent, interactor, uiState);
        }

        private Builder() {
        }

        @Override
        public Builder interactor(CashAdjustmentInteractor interactor) {
            // Null is rejected here, when the setter is called, not later in build(); calling a
            // setter twice keeps the last value.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(CashAdjustmentRouterBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder uiState(CashAdjustmentUiState uiState) {
            this.uiState = Preconditions.checkNotNull(uiState);
            return this;
        }
    }

    public static final class CashAdjustmentComponentImpl implements CashAdjustmentRouterBuilder.CashAdjustmentComponent {

        public final CashAdjustmentRouterBuilder.ParentComponent parentComponent;

        public final Provider<ComposableRegistry> composableRegistryProvider;

        public final Provider<CashAdjustmentInteractor> interactor;

        public final Provider<FormatLocaleProvider> localeHelperProvider;

        public final Provider<CashAdjustmentInteractor.CashAdjustmentView> presenter;

        public final Provider<StateStore<CashAdjustmentUiState, PriceEvent>> uiStateProvider;

        public final Provider<InteractorHolder> routerProvider;

        public CashAdjustmentComponentImpl(CashAdjustmentRouterBuilder.ParentComponent parentComponent, CashAdjustmentInteractor interactorParam, CashAdjustmentUiState uiStateParam) {
            this.parentComponent = parentComponent;
            // DoubleCheck memoizes, so one registry is created on first use and then shared by the
            // presenter and the router.
            this.composableRegistryProvider = DoubleCheck.provider(CashAdjustmentComposableHoldersProvider.create());
            this.interactor = InstanceFactory.create(interactorParam);
            this.localeHelperProvider = DoubleCheck.provider(LocaleProviderFactory.create());
            // Not scoped: each get builds a new view on the shared registry and locale provider.
            this.presenter = () -> CashAdjustmentRouterBuilder.CashAdjustmentModule.Companion.presenterContract(composableRegistryProvider.get(), interactor.get(), localeHelperProvider.get());
            // Wired after interactor is assigned because the state producer receives that
            // provider; the state store is created once and reused by every Inject call.
            this.uiStateProvider = DoubleCheck.provider(CashAdjustmentStateProducerFactory.create(InstanceFactory.create(uiStateParam), interactor));
            // The component is handed to the router factory as an instance provider; the router
            // itself is built lazily on the first router() call, after construction has finished.
            this.routerProvider = DoubleCheck.provider(CashAdjustmentRouterFactory.create(InstanceFactory.create(this), interactor, composableRegistryProvider));
        }

        @Override
        public InteractorHolder router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(CollectedCashState collectedCashState) {
            // Nothing to inject.
        }

        @Override
        public void Inject(CashAdjustmentInteractor cashAdjustmentInteractor) {
            // Each call supplies a fresh CollectedCashState as data provider, not an instance
            // passed through the other Inject overload.
            DataProviderMembersInjector.injectDataProvider(cashAdjustmentInteractor, new CollectedCashState());
            // The interactor receives the unscoped presenter provider itself and decides when to
            // create views from it.
            DataProviderMembersInjector.injectPresenterProvider(cashAdjustmentInteractor, presenter);
            // checkNotNullFromComponent throws if the parent component returns null for any of
            // these three values.
            RidePresenterMembersInjector.injectCashAdjustmentData(cashAdjustmentInteractor, Preconditions.checkNotNullFromComponent(parentComponent.cashAdjustmentData()));
            RidePresenterMembersInjector.injectActions(cashAdjustmentInteractor, Preconditions.checkNotNullFromComponent(parentComponent.cashAdjustmentActions()));
            RidePresenterMembersInjector.injectPostRideEvents(cashAdjustmentInteractor, Preconditions.checkNotNullFromComponent(parentComponent.postRideEvents()));
            // Getting the memoized store here creates it on the first Inject and returns the same
            // one afterwards.
            RidePresenterMembersInjector.injectState(cashAdjustmentInteractor, uiStateProvider.get());
        }
    }
}
