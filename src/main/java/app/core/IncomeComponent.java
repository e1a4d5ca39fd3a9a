/*
 * Wires the income unit's Dagger graph. The Builder collects an interactor, a view factory and a
 * parent component, and build() checks all three before it creates IncomeComponentImpl. That
 * class's initialize turns the three into factories, caches the state holder and the router, and
 * feeds the router into the presenter factory. Inject(IncomeInteractor) then fills an interactor's
 * fields from that graph and from the parent component, and router() hands out the cached router.
 */
package app.core;

import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import cab.snapp.driver.performancereport.units.income.IncomeView;
import cab.snapp.driver.performancereport.units.income.IncomeViewMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeComponent {
  private IncomeComponent() {
  }

  public static IncomeUnitComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements IncomeUnitComponent.Builder {
    public IncomeInteractor interactor;

    public ViewFactory<IncomeView> viewFactory;

    public IncomeParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(IncomeInteractor interactor) {
      // Null is rejected here, when the setter is called, not later in build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(IncomeParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder viewFactory(ViewFactory<IncomeView> viewFactory) {
      this.viewFactory = Preconditions.checkNotNull(viewFactory);
      return this;
    }

    @Override
    public IncomeUnitComponent build() {
      // Each missing argument makes build() throw IllegalStateException naming its type, so every
      // setter must be called first.
      Preconditions.checkBuilderRequirement(interactor, IncomeInteractor.class);
      Preconditions.checkBuilderRequirement(viewFactory, ViewFactory.class);
      Preconditions.checkBuilderRequirement(parentComponent, IncomeParentComponent.class);
      return new IncomeComponentImpl(parentComponent, interactor, viewFactory);
    }
  }

  public static final class IncomeComponentImpl implements IncomeUnitComponent {
    public final IncomeParentComponent parentComponent;

    public Factory interactor;

    public Factory viewFactory;

    public dagger.internal.Provider<AnimatedViewContainer> stateProvider;

    public Factory presenter;

    public dagger.internal.Provider<IncomeRouter> routerProvider;

    public IncomePresenterFactory injector;

    public IncomeComponentImpl(IncomeParentComponent parentComponent, IncomeInteractor interactorParam,
        ViewFactory<IncomeView> viewFactoryParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewFactoryParam);
    }

    private void initialize(IncomeParentComponent parentComponent, IncomeInteractor interactorParam,
        ViewFactory<IncomeView> viewFactoryParam) {

			// The component itself is the presenter instance that the router factory receives.
			// initialize runs from the constructor, so this is handed over before construction
			// finishes.
			this.presenter = InstanceFactory.create(this);
			this.interactor = InstanceFactory.create(interactorParam);
			this.viewFactory = InstanceFactory.create(viewFactoryParam);
			// DoubleCheck caches the first instance, so each component holds one state holder and
			// one router. The state provider must exist before the router factory that takes it.
			this.stateProvider = DoubleCheck.provider(AnimatedViewContainerFactory.create());
			this.routerProvider = DoubleCheck.provider(IncomeRouterFactory.create(presenter, interactor, viewFactory, stateProvider));
			// Built last because it needs routerProvider.
			this.injector = IncomePresenterFactory.create(routerProvider);


    }

    @Override
	public void Inject(RatingViewModel param) {

	}

   @Override
public void Inject(IncomeInteractor interactorParam) {

         // Every Inject call creates a new RatingViewModel; it is not taken from the graph.
         RatingViewModel dagger2PresenterProvider = new RatingViewModel();
      DataProviderMembersInjector.injectDataProvider(interactorParam, dagger2PresenterProvider);
      DataProviderMembersInjector.injectPresenterProvider(interactorParam, injector);
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null.
      IncomeViewMembersInjector.injectPerformanceItem(interactorParam, Preconditions.checkNotNullFromComponent(parentComponent.performanceItem()));
      IncomeViewMembersInjector.injectIncomeActions(interactorParam, Preconditions.checkNotNullFromComponent(parentComponent.performanceReportIncomeActions()));

	}


    @Override
    public IncomeRouter router() {
      // Returns the same router on every call because routerProvider is double-checked.
      return routerProvider.get();
    }
  }

}
