package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the settings unit (night mode, language, display) that the dashboard opens from its side
 * menu. (SettingsBuilder is another class: the MQTT client's send-limit settings.)
 */
@StabilityInferred(parameters = 1)
public final class SettingsRouterBuilder extends StabilizedBuilder<LocaleSettingsComponent> {
    public static final int $stable = 0;

    public SettingsRouterBuilder(LocaleSettingsComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and initial state. It throws if the report
        // component holder is empty.
        return SettingsComponents.factory().create(new SettingsInteractor(), new SettingUiState(), getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow()).router();
    }
}
