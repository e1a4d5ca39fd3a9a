/*
 * Builds the StateStore for the personal-info edit screen for dependency injection. get() pulls an
 * EditPersonalInfoUiState and an EditPersonalInfoUnit from the two providers on every call and
 * hands them to the static stateProducer, which delegates to EditPhoneNumberModule.stateProducer.
 * Code that already holds both values can call stateProducer directly and skip the providers.
 */
package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalInfoStateProducerFactory implements Factory<StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent>> {
    public final Provider<EditPersonalInfoUiState> stateProvider;
    public final Provider<EditPersonalInfoUnit> configProvider;

    public EditPersonalInfoStateProducerFactory(Provider<EditPersonalInfoUiState> stateProvider2, Provider<EditPersonalInfoUnit> configProvider2) {
        this.stateProvider = stateProvider2;
        this.configProvider = configProvider2;
    }

    @Override
    public StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent> get() {
        return stateProducer(this.stateProvider.get(), this.configProvider.get());
    }

    public static EditPersonalInfoStateProducerFactory create(Provider<EditPersonalInfoUiState> stateProvider2, Provider<EditPersonalInfoUnit> configProvider2) {
        return new EditPersonalInfoStateProducerFactory(stateProvider2, configProvider2);
    }

    public static StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent> stateProducer(EditPersonalInfoUiState state, EditPersonalInfoUnit config) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // here, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberModule.stateProducer(state, config));
    }
}
