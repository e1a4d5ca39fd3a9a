/*
 * Dagger-style wiring for the edit-phone-number unit. factory hands out a ComponentFactory, whose
 * create checks its arguments and builds a Component2. Component2 assembles providers for the
 * composable registry, presenter, state store and router. Its Inject methods fill an interactor or
 * a data provider from those providers and from the EditPhoneNumberDependencies module.
 */
package app.core;

import app.core.EditPhoneNumberUnitComponent.SupportComponentFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class ProfileComponents {
    private ProfileComponents() {
    }

    public static SupportComponentFactory factory() {
        // Each call returns a new factory; the int argument only selects the delegating
        // constructor.
        return new ComponentFactory(0);
    }

    public static final class ComponentFactory implements SupportComponentFactory {
        public ComponentFactory(int unused) {
            this();
        }

        @Override
        public EditPhoneNumberUnitComponent create(EditPhoneNumberInteractor instance, EditPhoneNumberUiState uiState, EditPhoneNumberDependencies dependencies, ReportDependencies networkDependencies) {
            // Each check throws before anything is built, so a null argument never yields a
            // half-wired component.
            Preconditions.checkNotNull(instance);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(networkDependencies);
            return new Component2(dependencies, instance, uiState);
        }

        private ComponentFactory() {
        }
    }

    public static final class Component2 implements EditPhoneNumberUnitComponent {
        public final EditPhoneNumberDependencies module;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory dataProvider;
        public final EditPhoneNumberPresenterFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<EditPhoneNumberUiState, PhoneNumberEvent>> stateProvider;
        public final dagger.internal.Provider<ComposableRouter> routerProvider;

        public Component2(EditPhoneNumberDependencies module, EditPhoneNumberInteractor instance, EditPhoneNumberUiState uiState) {
            this.module = module;
            // DoubleCheck memoizes, so one registry instance serves both the presenter and the
            // router of this component.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersFactory19.create());
            this.dataProvider = InstanceFactory.create(instance);
            // The presenter provider is not wrapped in DoubleCheck, so this component adds no
            // caching for it.
            this.presenterProvider = EditPhoneNumberPresenterFactory.create(composableRegistryProvider, dataProvider);
            this.stateProvider = DoubleCheck.provider(EditPhoneNumberStateFactory.create(InstanceFactory.create(uiState), dataProvider));
            // Passing this out of the constructor works because DoubleCheck delays the router
            // factory until router() is first called, after construction has finished.
            this.routerProvider = DoubleCheck.provider(EditPhoneNumberRouterFactory.create(InstanceFactory.create(this), dataProvider, composableRegistryProvider));
        }

        @Override
        public ComposableRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(EditPhoneNumberInteractor instance) {
            EditPhoneNumberDependencies module = this.module;
            // Each Inject call builds a new data provider, while the state store comes from the
            // memoized provider and is shared.
            EditPhoneNumberDataProvider editPhoneNumberDataProvider = EditPhoneNumberDataProviderFactory.newInstance();
            EditPhoneNumberDataProviderMembersInjector.injectProfileRepository(editPhoneNumberDataProvider,
                    Preconditions.checkNotNullFromComponent(module.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(instance, editPhoneNumberDataProvider);
            DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
            // checkNotNullFromComponent throws if the module returns null, and the fields already
            // injected above stay set.
            EditPhoneNumberMembersInjector.injectEditPhoneNumberActions(instance,
                    Preconditions.checkNotNullFromComponent(module.editPersonalInfoActions()));
            EditPhoneNumberMembersInjector.injectState(instance, this.stateProvider.get());
        }

        @Override
        public void Inject(EditPhoneNumberDataProvider editPhoneNumberDataProvider) {
            // Only the profile repository is injected here, the same step the interactor path
            // applies to the data provider it creates.
            EditPhoneNumberDataProviderMembersInjector.injectProfileRepository(editPhoneNumberDataProvider,
                    Preconditions.checkNotNullFromComponent(module.profileRepository()));
        }
    }
}
