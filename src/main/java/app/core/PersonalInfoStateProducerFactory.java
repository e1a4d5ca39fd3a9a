/*
 * Dagger factory that builds a StateStore of PersonalInfoUiState and SignupEvent by passing the
 * current values of its state and interactor providers to StateModule.stateProducer on each get.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoStateProducerFactory implements Factory<StateStore<PersonalInfoUiState, SignupEvent>> {
  public final Provider<PersonalInfoUiState> stateProvider;

  public final Provider<PersonalInfoInteractor> interactorProvider;

  public PersonalInfoStateProducerFactory(Provider<PersonalInfoUiState> stateProvider,
      Provider<PersonalInfoInteractor> interactorProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static PersonalInfoStateProducerFactory create(Provider<PersonalInfoUiState> stateProvider,
      Provider<PersonalInfoInteractor> interactorProvider) {
    return new PersonalInfoStateProducerFactory(stateProvider, interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws if StateModule.stateProducer returns null, so get never yields
   * null.
   */
  public static StateStore<PersonalInfoUiState, SignupEvent> stateProducer(
      PersonalInfoUiState state, PersonalInfoInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(StateModule.stateProducer(state, interactor));
  }

  @Override
  public StateStore<PersonalInfoUiState, SignupEvent> get() {
    return stateProducer(stateProvider.get(), interactorProvider.get());
  }
}
