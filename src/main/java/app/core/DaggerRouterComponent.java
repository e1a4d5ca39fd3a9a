/*
 * Builds the support-message dependency graph. The factory null-checks its four inputs and
 * constructs RouterComponentImpl, which wires its providers once in initialize. After that,
 * router() hands out a cached RouterHolder and the two Inject overloads fill fields on interactors
 * and fragments. Singletons come from the app dependencies, and per-component objects are cached
 * in DoubleCheck providers.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DaggerRouterComponent {
  private DaggerRouterComponent() {
  }

  public static SupportMessageComponent.Factory factory() {
    return new RouterComponentFactory();
  }

  public static final class RouterComponentFactory implements SupportMessageComponent.Factory {
    private RouterComponentFactory() {
    }

    @Override
    public SupportMessageComponent create(SupportMessageInteractor supportMessageInteractor,
        SupportMessageUiState supportMessageUiState, AppDependencies appDependencies,
        ReportDependencies networkDependencies) {
      // Every argument is checked before the graph is built, so a missing dependency fails here
      // rather than later during injection.
      Preconditions.checkNotNull(supportMessageInteractor);
      Preconditions.checkNotNull(supportMessageUiState);
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(networkDependencies);
      return new RouterComponentImpl(appDependencies, supportMessageInteractor, supportMessageUiState);
    }
  }

  public static final class RouterComponentImpl implements SupportMessageComponent {
    public final AppDependencies component;

    public Provider<ComposableRegistry> providerComposeUIProvider;

    public dagger.internal.Factory<SupportMessageInteractor> viewInstanceProvider;

    public SupportMessagePresenterFactory presenterProvider;

    public Provider<StateStore<SupportMessageUiState, StateObserver>> provideStateProvider;

    public Provider<RouterHolder> provideRouterHolderProvider;

    public RouterComponentImpl(AppDependencies appDependencies,
        SupportMessageInteractor supportMessageInteractorParam,
        SupportMessageUiState supportMessageUiStateParam) {
      this.component = appDependencies;
      initialize(appDependencies, supportMessageInteractorParam, supportMessageUiStateParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDependencies appDependencies,
        final SupportMessageInteractor supportMessageInteractorParam,
        final SupportMessageUiState supportMessageUiStateParam) {
      // DoubleCheck caches the first value, so the presenter and the router holder below share one
      // composable registry for this component.
      this.providerComposeUIProvider = DoubleCheck.provider(ComposableHoldersProvider.create());
      // InstanceFactory wraps the given interactor as a provider that returns that exact object on
      // every get().
      this.viewInstanceProvider = InstanceFactory.create(supportMessageInteractorParam);
      // Not wrapped in DoubleCheck, so no caching is added at this level; the presenter factory
      // receives providers, not values, and resolves them itself.
      this.presenterProvider = SupportMessagePresenterFactory.create(providerComposeUIProvider, viewInstanceProvider);
      // The state store is built from the UI state passed to create() plus the interactor, and is
      // cached so every later get() returns the same store.
      this.provideStateProvider = DoubleCheck.provider(SupportMessageStateFactory.create(InstanceFactory.create(supportMessageUiStateParam), viewInstanceProvider));
      // Must run last because it reads providerComposeUIProvider and viewInstanceProvider, which
      // would still be null if assigned later; it also passes this component itself as a
      // dependency.
      this.provideRouterHolderProvider = DoubleCheck.provider(RouterHolderFactory.create(InstanceFactory.create(this), viewInstanceProvider, providerComposeUIProvider));
    }

    @Override
    public RouterHolder router() {
      // Returns the same RouterHolder on every call because the provider is DoubleCheck-wrapped.
      return provideRouterHolderProvider.get();
    }

    @Override
    public void Inject(SupportMessageInteractor interactor) {
      injectSupportMessageInteractor(interactor);
    }

    @Override
    public void Inject(RouterFragment fragment) {
      injectRouterFragment(fragment);
    }

    private SupportMessageInteractor injectSupportMessageInteractor(
        SupportMessageInteractor instance) {
      // Each injection builds and injects a brand-new RouterFragment as the interactor's data
      // provider, while the presenter is passed as a provider to be resolved later.
      DataProviderMembersInjector.injectDataProvider(instance, routerFragment());
      DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
      // checkNotNullFromComponent throws if the app dependencies return null for a binding that
      // must not be null.
      MenuSupportMembersInjector.injectMenuActions(instance, Preconditions.checkNotNullFromComponent(component.menuAction()));
      MenuSupportMembersInjector.injectSupportMessageActions(instance, Preconditions.checkNotNullFromComponent(component.supportMessageActions()));
      MenuSupportMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
      // Because the state provider is cached, every interactor injected by this component receives
      // the same state store.
      MenuSupportMembersInjector.injectState(instance, provideStateProvider.get());
      return instance;
    }

    public final void injectRouterFragment(RouterFragment instance) {
      MembersInjectors.injectTicketRepository(instance, Preconditions.checkNotNullFromComponent(component.ticketRepository()));
      MembersInjectors.injectConfigManagerApi(instance, Preconditions.checkNotNullFromComponent(component.configManagerApi()));
      MembersInjectors.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(component.profileRepository()));
      // Unlike the lines above, this value is passed through without a null check.
      MembersInjectors.injectSetRideSupportInfo(instance, component.getRideSupportInfo());
    }

    private RouterFragment routerFragment() {
      // Creates the fragment directly and injects it by hand instead of waiting for a framework to
      // inject it.
      RouterFragment instance = new RouterFragment();
      injectRouterFragment(instance);
      return instance;
    }
  }
}
