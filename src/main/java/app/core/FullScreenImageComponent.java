package app.core;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

/**
 * The interactor and UI state are bound when the component is created; everything else comes from
 * ParentDependency.
 */
@Component(dependencies = {ParentDependency.class}, modules = {FullScreenImageModule.class})
public interface FullScreenImageComponent extends ComponentBase, FullScreenImageDependencies {

    @Override
    void Inject(ComposeStabilityMarker composeStabilityMarker);

    @Override
    void Inject(BaseInteractor4 baseInteractor4);

    @Override
    SharedEventFlow fullScreenImageActions();

    // The name qualifier keeps this a separate binding from fullScreenImageActions, even though
    // both have the same type.
    @Override
    @Named("FullScreenImageUrl")
    SharedEventFlow fullScreenImageUrlFlow();

    MessageComponent router();

    @Component.Factory
    interface Factory {
        FullScreenImageComponent create(
                @BindsInstance MessageDetailInteractor interactor,
                @BindsInstance MessageDetailUiState state,
                ParentDependency parentDependency
        );
    }
}
