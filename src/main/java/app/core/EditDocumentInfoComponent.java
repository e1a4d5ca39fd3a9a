/*
 * Declares the edit-document-info graph, built through Factory.create from a bound interactor, a
 * UI state and a SupportDependency parent. The Inject methods fill the interactor's and the data
 * provider's fields. router() returns the router that EditDocumentInfoModule.router builds with
 * this component.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

/** Graph of the edit-document-info unit; it also serves as the document uploader child's parent. */
@Component(dependencies = {SupportDependency.class}, modules = {EditDocumentInfoModule.class})
public interface EditDocumentInfoComponent extends ComponentBase<EditDocumentInfoInteractor, EditDocumentInfoDataProvider>, DocumentUploaderDependencies {

    @Component.Factory
    interface Factory {
        EditDocumentInfoComponent create(
                @BindsInstance EditDocumentInfoInteractor interactor,
                @BindsInstance EditDocumentInfoUiState uiState,
                SupportDependency parentComponent
        );
    }

    @Override
    void Inject(EditDocumentInfoInteractor interactor);

    @Override
    void Inject(EditDocumentInfoDataProvider dataProvider);

    EditDocumentInfoRouter router();
}
