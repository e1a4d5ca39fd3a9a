/*
 * Dagger wiring for the certificate-info signup screen. factory() returns a builder that
 * null-checks three inputs and builds SignupComponentImpl. The impl creates the composable
 * registry, interactor factory, presenter, state store and router in that order, caching the
 * registry, state and router behind DoubleCheck. Its two Inject methods fill the interactor and a
 * CertificateInfoDataProvider from those providers and from the parent dependency.
 */
package app.core;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class SignupComponents {

    private SignupComponents() {}

    public static ScreenComponent.Factory factory() {
        return new SignupComponentBuilder();
    }

    public static final class SignupComponentBuilder implements ScreenComponent.Factory {

        private SignupComponentBuilder() {}

        @Override
        public ScreenComponent create(
                CertificateInfoUnit certificateInfoInteractor,
                CertificateInfoUiState state,
                CertificateInfoParentDependency signupComponent
        ) {
            // A null input throws NullPointerException here, before any provider is built.
            Preconditions.checkNotNull(certificateInfoInteractor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(signupComponent);

            return new SignupComponentImpl(certificateInfoInteractor, state, signupComponent);
        }
    }

    public static final class SignupComponentImpl implements ScreenComponent {

        public final dagger.internal.Provider<ComposableRegistry> dataSourceProvider;
        public final dagger.internal.Factory routerScope;
        public final CertificateInfoPresenterContractFactory presenter;
        public final dagger.internal.Provider<StateStore<CertificateInfoUiState, SignupEvent>> stateProvider;
        public final dagger.internal.Provider<CertificateInfoRouter> routerProvider;
        public final CertificateInfoParentDependency dependencies;

        public SignupComponentImpl(
                CertificateInfoUnit interactor,
                CertificateInfoUiState state,
                CertificateInfoParentDependency signupComponent2
        ) {
            this.dependencies = signupComponent2;

            // DoubleCheck runs CertificateInfoModule.composableHolders once, on the first get, and
            // reuses that result afterwards.
            this.dataSourceProvider = DoubleCheck.provider(
                    CertificateInfoModule::composableHolders
            );

            this.routerScope = InstanceFactory.create(interactor);

            this.presenter = CertificateInfoPresenterContractFactory.create(
                    dataSourceProvider,
                    routerScope
            );

            // The lambda captures state and interactor, so the state store is produced on the
            // first get and shared after that.
            this.stateProvider = DoubleCheck.provider(
                    () -> CertificateInfoModule.stateProducer(state, interactor)
            );

            // The lambda captures this component, so the router is only built when first
            // requested, after the constructor has finished.
            this.routerProvider = DoubleCheck.provider(
                    () -> CertificateInfoModule.router(this, interactor, dataSourceProvider.get())
            );
        }

        @Override
        public CertificateInfoRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(CertificateInfoUnit interactor) {
            // A new data provider is created on each interactor injection and receives its signup
            // repository before being handed to the interactor.
            CertificateInfoDataProvider dataProvider = new CertificateInfoDataProvider();

            SignupRepositoryInjector.injectSignupRepository(
                    dataProvider,
                    Preconditions.checkNotNullFromComponent(dependencies.signupRepository())
            );

            DataProviderMembersInjector.injectDataProvider(
                    interactor,
                    dataProvider
            );

            DataProviderMembersInjector.injectPresenterProvider(
                    interactor,
                    presenter
            );

            CertificateInfoMembersInjector.injectCertificateInfoActions(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.certificateInfoActions())
            );

            // stateProvider.get() returns the cached store, so every injected interactor shares
            // one state store.
            CertificateInfoMembersInjector.injectState(
                    interactor,
                    stateProvider.get()
            );
        }

        @Override
        public void Inject(CertificateInfoDataProvider repository) {
            // Applies the same repository injection used inside the interactor Inject to data
            // providers created elsewhere.
            SignupRepositoryInjector.injectSignupRepository(
                    repository,
                    Preconditions.checkNotNullFromComponent(dependencies.signupRepository())
            );
        }
    }
}
