package app.core;

import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;

/**
 * Field injection of PersonalInfoInteractor's own @Inject fields (the data provider and presenter
 * go through DataProviderMembersInjector).
 */
public final class SignupStateInjector {
    private SignupStateInjector() {
    }

    public static void injectPersonalInfoActions(PersonalInfoInteractor instance,
            SharedEventFlow<PersonalInfoActions> personalInfoActions) {
        instance.personalInfoActions = personalInfoActions;
    }

    public static void injectState(PersonalInfoInteractor instance,
            StateStore<PersonalInfoUiState, SignupEvent> state) {
        instance.state = state;
    }
}
