package app.core;

import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

/** Sets BanningPresenter's @Inject fields. */
public final class BanningPresenterMembersInjector {
    private BanningPresenterMembersInjector() {
    }

    public static void injectState(BanningPresenter presenter, StateStore<BanningUiState, ActionEvent> state) {
        presenter.state = state;
    }

    public static void injectOpenAppApi(BanningPresenter presenter, OpenAppApi openAppApi) {
        presenter.openAppApi = openAppApi;
    }

    public static void injectBanningActions(BanningPresenter presenter, SharedEventFlow<BanningActions> banningActions) {
        presenter.banningActions = banningActions;
    }

    public static void injectSupportMessageActions(BanningPresenter presenter, SharedEventFlow<SupportMessageActions> supportMessageActions) {
        presenter.supportMessageActions = supportMessageActions;
    }
}
