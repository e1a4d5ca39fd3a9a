package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class UserInformationBuilder extends StabilizedBuilder<UserInformationParentDependency> {
    public static final int $stable = 0;

    public UserInformationBuilder(UserInformationParentDependency parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a fresh component with a new interactor and an empty profile state,
        // so no state carries over between builds.
        RouterPresenter create = ProfileEditComponent.factory().create(new UserInformationInteractor(), new ProfileState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow());
        return create.router();
    }
}
