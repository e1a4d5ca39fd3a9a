/*
 * Dagger factory for the profile screen's state store, built by
 * ProfileProvidersModule.stateProducer from a ProfileState and a UserInformationInteractor. get()
 * draws both from their providers on every call and goes through the static stateProducer, which
 * can also be called directly with values already in hand.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileUiStateFactory implements Factory<StateStore<ProfileState, UserInformationEvent>> {
  public final Provider<ProfileState> initialStateProvider;

  public final Provider<UserInformationInteractor> interactorProvider;

  public ProfileUiStateFactory(Provider<ProfileState> initialStateProvider,
      Provider<UserInformationInteractor> interactorProvider) {
    this.initialStateProvider = initialStateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateStore<ProfileState, UserInformationEvent> get() {
    return stateProducer(initialStateProvider.get(), interactorProvider.get());
  }

  public static ProfileUiStateFactory create(Provider<ProfileState> initialStateProvider,
      Provider<UserInformationInteractor> interactorProvider) {
    return new ProfileUiStateFactory(initialStateProvider, interactorProvider);
  }

  public static StateStore<ProfileState, UserInformationEvent> stateProducer(ProfileState initialState,
      UserInformationInteractor interactor) {
    // A null store from the module ends in an exception here instead of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.stateProducer(initialState, interactor));
  }
}
