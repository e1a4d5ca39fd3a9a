/*
 * Dagger factory for the personal info view: each get() takes a registry and an interactor from
 * the providers and builds the view through StateModule.presenterContract, throwing on a null
 * result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoPresenterContractFactory implements Factory<PersonalInfoInteractor.PersonalInfoView> {
    public final Provider<PersonalInfoInteractor> presenterProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    /**
     * The registry comes first and the presenter second, which is the reverse of the field order;
     * create follows the same order.
     */
    public PersonalInfoPresenterContractFactory(Provider<ComposableRegistry> provider, Provider<PersonalInfoInteractor> provider2) {
        this.composableRegistryProvider = provider;
        this.presenterProvider = provider2;
    }

    public static PersonalInfoPresenterContractFactory create(Provider<ComposableRegistry> provider, Provider<PersonalInfoInteractor> provider2) {
        return new PersonalInfoPresenterContractFactory(provider, provider2);
    }

    /**
     * Lets callers that already hold both objects skip the providers.
     */
    public static PersonalInfoInteractor.PersonalInfoView presenterContract(ComposableRegistry composableRegistry, PersonalInfoInteractor personalInfoInteractor) {
        return Preconditions.checkNotNullFromProvides(StateModule.presenterContract(composableRegistry, personalInfoInteractor));
    }

    /**
     * The providers are asked on every call, so whether the registry and interactor are shared
     * depends on how they are scoped, not on this factory.
     */
    @Override // javax.inject.Provider
    public PersonalInfoInteractor.PersonalInfoView get() {
        return presenterContract(this.composableRegistryProvider.get(), this.presenterProvider.get());
    }
}
