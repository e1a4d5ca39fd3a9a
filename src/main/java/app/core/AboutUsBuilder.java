package app.core;

/** Builds the about-us unit for the dashboard's menu; each build is a fresh graph. */
public final class AboutUsBuilder extends StabilizedBuilder<AboutUsParentComponent> {
    public AboutUsBuilder(AboutUsParentComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return DaggerAboutUsComponent.factory().create(new AboutUsView(), new AboutUsUiState(), getParentDependency()).router();
    }
}
