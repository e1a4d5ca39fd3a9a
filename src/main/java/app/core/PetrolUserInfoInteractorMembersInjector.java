/*
 * Each static method assigns one field of an interactor that already exists, with no null check; a
 * second call overwrites the earlier value, and the two methods are independent of each other's
 * order.
 */
package app.core;

import cab.snapp.driver.profile.units.petrol.api.PetrolActions;

/** Sets the petrol interactor's injected fields. */
public final class PetrolUserInfoInteractorMembersInjector {
    private PetrolUserInfoInteractorMembersInjector() {
    }

    public static void injectPetrolActions(PetrolUserInfoInteractor instance, SharedEventFlow<PetrolActions> petrolActions) {
        instance.petrolActions = petrolActions;
    }

    public static void injectState(PetrolUserInfoInteractor instance, StateStore<PetrolUiState, FormEvent> state) {
        instance.state = state;
    }
}
