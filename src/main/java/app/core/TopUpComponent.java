package app.core;

import dagger.BindsInstance;

/**
 * Component of the top-up unit (built by TopUpComponentFactory): injects the interactor and its
 * data provider and hands out the unit's router. The parent supplies the TopUpDependency
 * bindings.
 */
public interface TopUpComponent extends ComponentBase<TopUpPresenter, TopUpDataProvider> {

    PaymentRouter router();

    interface Builder {
        @BindsInstance
        Builder interactor(TopUpPresenter interactor);

        @BindsInstance
        Builder initialUiState(TopUpUiState initialUiState);

        Builder parentComponent(TopUpDependency parentComponent);

        TopUpComponent build();
    }
}
