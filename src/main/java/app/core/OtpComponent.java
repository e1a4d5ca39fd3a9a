package app.core;

/**
 * Component of the OTP login unit (built by OtpAuthComponent): injects the interactor and its data
 * provider and hands out the unit's router.
 */
public interface OtpComponent extends ComponentBase<OtpInteractor, OtpDataProvider> {

    @Override
    void Inject(OtpInteractor interactor);

    void Inject(OtpDataProvider dataProvider);

    OtpRetrieverController router();

    interface Builder {
        Builder uiState(OtpUiState otpUiState);

        Builder interactor(OtpInteractor interactor);

        Builder parentComponent(OtpBuilder.ParentComponent parentComponent);

        OtpComponent build();
    }
}
