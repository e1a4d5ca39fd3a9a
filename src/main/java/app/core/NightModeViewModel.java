/*
 * Handles night-mode and locale settings. Reads and writes of the night mode go straight to
 * SettingsRepository, applying a mode is skipped when it equals the saved one, and the locale list
 * comes from SupportedLocalesRepository.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales.SupportedLocalesEntity;
import cab.snapp.driver.settings.publics.NightModeEnum;

import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NightModeViewModel extends BaseDataProvider {
    public static final int $stable = 8;
    public final ConfigManagerApi configManagerApi;
    public final SettingsRepository settingsRepository;
    public final SupportedLocalesRepository supportedLocalesRepository;

    @Inject
    public NightModeViewModel(ConfigManagerApi configManagerApi, SettingsRepository settingsRepository, SupportedLocalesRepository supportedLocalesRepository) {
        super();
        // Each dependency is checked up front, so a null argument fails construction with its
        // parameter name rather than failing later inside a call.
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(supportedLocalesRepository, "supportedLocalesRepository");
        this.configManagerApi = configManagerApi;
        this.settingsRepository = settingsRepository;
        this.supportedLocalesRepository = supportedLocalesRepository;
    }

    public final ConfigManagerApi getConfigManagerApi() {
        return this.configManagerApi;
    }

    public final NightModeEnum getSavedNightMode() {
        return this.settingsRepository.getSavedNightMode();
    }

    public final void saveNightMode(NightModeEnum selectedOption) {
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        this.settingsRepository.saveNightMode(selectedOption);
    }

    public final void setDefaultNightMode(NightModeEnum selectedOption) {
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        // Compares against the saved mode, so if saveNightMode already stored the same option, the
        // apply is skipped. For example, with mode A saved, choosing A does nothing and choosing B
        // applies B.
        if (selectedOption != this.getSavedNightMode()) {
            this.settingsRepository.setDefaultNightMode(selectedOption);
        }

    }

    public final List<String> supportedLocales() {
        SupportedLocalesEntity entity = this.supportedLocalesRepository.get();
        // Returns null when the repository holds no entity, so callers must handle a null list.
        return entity != null ? entity.getSupportedLocales() : null;
    }
}
