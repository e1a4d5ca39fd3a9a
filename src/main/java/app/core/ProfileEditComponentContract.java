/*
 * A Dagger component built through its Factory. A user interactor and a ProfileState are bound as
 * instances, and ProfileComponent and NetworkDependencies are supplied as dependencies. It exposes
 * the router, two action streams and the repository, and injects both edit interactors.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = { ProfileComponent.class, NetworkDependencies.class }, modules = { ProfileProvidersModule.class })
public interface ProfileEditComponentContract extends ProfileEditDependencies, ParentComponent, ProfileEditProvisions {
    @Component.Factory
    interface Factory {
        ProfileEditComponentContract create(
            @BindsInstance UserInformationInteractor userInteractor,
            @BindsInstance ProfileState state,
            ProfileComponent profileComponent,
            NetworkDependencies networkDependencies
        );
    }

    ProfileEditPetrolComponent router();

    @Override
    ActionStream userInformationPetrolActions();

    @Override
    ActionStream userInformationEditActions();

    @Override
    ProfileRepository profileRepository();

    @Override
    void Inject(ProfileEditInteractor interactor);

    @Override
    void Inject(PetrolEditInteractor interactor);
}
