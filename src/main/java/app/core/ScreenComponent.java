package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component of the signup certificate info step (built by SignupComponents): the unit and
 * its UI state are bound as instances, the rest comes from the signup unit's CertificateInfoParentDependency.
 */
@Component(dependencies = CertificateInfoParentDependency.class, modules = CertificateInfoModule.class)
public interface ScreenComponent extends ComponentBase<CertificateInfoUnit, CertificateInfoDataProvider> {

    CertificateInfoRouter router();

    @Override
    void Inject(CertificateInfoUnit interactor);

    @Override
    void Inject(CertificateInfoDataProvider dataProvider);

    @Component.Factory
    interface Factory {
        ScreenComponent create(
                @BindsInstance CertificateInfoUnit interactor,
                @BindsInstance CertificateInfoUiState uiState,
                CertificateInfoParentDependency dependencies);
    }
}
