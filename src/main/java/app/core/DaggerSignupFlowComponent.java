/*
 * Builds the signup unit's graph directly in this class, which also serves as the
 * SignupFlowComponent for its child steps. The constructor wraps each SignupModule or factory
 * provider with single, so a value is built on its first get and then reused; only the view
 * provider stays unscoped. Inject(interactor) makes a new data provider and gives it the cached
 * repository. It then hands the interactor that provider, the view provider, Gson, the five child
 * action flows, the parent's logged-out actions and the state store. The accessors give children
 * the same cached repository and flows that the interactor holds.
 */
package app.core;

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions;
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions;
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The signup unit's component (SignupFlowComponent) over SignupModule. The repository, the state
 * store, the view registry, the router and the five child action flows are kept once per
 * component, so the interactor and the child steps share them.
 */
public final class DaggerSignupFlowComponent implements SignupFlowComponent {
    private final SignupDependencies dependencies;
    private final SignupInteractor interactor;
    private final Provider<Gson> gsonProvider;
    private final Provider<SignupRepository> signupRepositoryProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<StateStore<SignupUiState, SignupPresenterEvent>> stateProvider;
    private final Provider<SignupInteractor.SignupNavigator> presenterProvider;
    private final Provider<SignupRouter> routerProvider;
    private final Provider<SharedEventFlow<PersonalInfoActions>> personalInfoActionsProvider;
    private final Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider;
    private final Provider<SharedEventFlow<AddressInfoActions>> addressInfoActionsProvider;
    private final Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider;
    private final Provider<SharedEventFlow<SignupConfirmActions>> signupConfirmActionsProvider;

    private DaggerSignupFlowComponent(SignupInteractor interactor, SignupUiState uiState, SignupDependencies dependencies) {
        this.dependencies = dependencies;
        this.interactor = interactor;
        // One Gson for the component; the repository and the interactor both get this instance.
        this.gsonProvider = single(SignupModule::gson);
        // Wraps the fixed interactor as a provider for the factory-made view and router providers.
        Provider<SignupInteractor> interactorProvider = InstanceFactory.create(interactor);
        // The repository is built once from an API service and the shared Gson, and that API
        // service is made from the parent's network service builder. The parent builder is read
        // and null-checked only when the repository is first needed.
        this.signupRepositoryProvider = single(SignupRepositoryProvider.create(
                SignupApiServiceFactory.create(() -> Preconditions.checkNotNullFromComponent(dependencies.networkServiceBuilder())),
                gsonProvider));
        this.composableHoldersProvider = single(SignupModule::composableHolders);
        this.stateProvider = single(() -> SignupModule.stateProducer(uiState, interactor));
        // Not scoped: the interactor asks for its view when it attaches.
        this.presenterProvider = ContractPresenterFactory.create(composableHoldersProvider, interactorProvider);
        // The router factory receives this component as a constant provider, plus the interactor
        // and the registry shared with the views.
        this.routerProvider = single(SignupFlowRouterFactory.create(InstanceFactory.create(this), interactorProvider, composableHoldersProvider));
        this.personalInfoActionsProvider = single(PersonalInfoActionsProvider.create());
        this.certificateInfoActionsProvider = single(CertificateInfoActionsFactory.create());
        this.addressInfoActionsProvider = single(AddressInfoActionsProvider.create());
        this.carInfoActionsProvider = single(CarInfoActionsProvider.create());
        this.signupConfirmActionsProvider = single(SignupConfirmActionsFactory.create());
    }

    /**
     * DoubleCheck caches the first result of the wrapped provider and returns it on every later
     * get.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public static SignupFlowComponent.ComponentFactory factory() {
        // Each argument is null-checked before the constructor runs, so a null fails at create
        // time.
        return (interactor, uiState, dependencies) -> new DaggerSignupFlowComponent(
                Preconditions.checkNotNull(interactor), Preconditions.checkNotNull(uiState), Preconditions.checkNotNull(dependencies));
    }

    @Override
    public void Inject(SignupInteractor instance) {
        // Each injection makes a new data provider and fills it with the repository before the
        // interactor sees it.
        SignupViewModel dataProvider = SignupFragmentFactory.newInstance();
        Inject(dataProvider);
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider);
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        SignupInteractorMembersInjector.injectGson(instance, gsonProvider.get());
        SignupInteractorMembersInjector.injectPersonalInfoActions(instance, personalInfoActionsProvider.get());
        SignupInteractorMembersInjector.injectCertificateInfoActions(instance, certificateInfoActionsProvider.get());
        SignupInteractorMembersInjector.injectAddressInfoActions(instance, addressInfoActionsProvider.get());
        SignupInteractorMembersInjector.injectCarInfoActions(instance, carInfoActionsProvider.get());
        SignupInteractorMembersInjector.injectConfirmActions(instance, signupConfirmActionsProvider.get());
        // Only this flow comes from the parent, read and null-checked on each injection; the other
        // five are the component's own cached flows.
        SignupInteractorMembersInjector.injectLoggedOutActions(instance, Preconditions.checkNotNullFromComponent(dependencies.loggedOutActions()));
        // State is set last, from the cached store, so all injected interactors share it.
        SignupInteractorMembersInjector.injectState(instance, stateProvider.get());
    }

    @Override
    public void Inject(SignupViewModel dataProvider) {
        dataProvider.setSignupRepository(signupRepositoryProvider.get());
    }

    @Override
    public SignupRouter router() {
        return routerProvider.get();
    }

    @Override
    public SignupRepository signupRepository() {
        // This is the same instance placed in each data provider, so the children and the
        // interactor work on one repository.
        return signupRepositoryProvider.get();
    }

    @Override
    public SharedEventFlow<PersonalInfoActions> personalInfoActions() {
        // This returns the same flow the interactor received, so a child step and the interactor
        // hold one flow object.
        return personalInfoActionsProvider.get();
    }

    @Override
    public SharedEventFlow<AddressInfoActions> addressInfoActions() {
        return addressInfoActionsProvider.get();
    }

    @Override
    public SharedEventFlow<CarInfoActions> carInfoActions() {
        return carInfoActionsProvider.get();
    }

    @Override
    public SharedEventFlow<CertificateInfoActions> certificateInfoActions() {
        return certificateInfoActionsProvider.get();
    }

    @Override
    public SharedEventFlow<SignupConfirmActions> signupConfirmActions() {
        return signupConfirmActionsProvider.get();
    }
}
