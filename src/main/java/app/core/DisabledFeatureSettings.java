/*
 * Fixes the SettingsBase constructor flag to false for DispatchedTask settings.
 */
package app.core;

public final class DisabledFeatureSettings extends SettingsBase<DispatchedTask> {

    public DisabledFeatureSettings() {
        super(false);
    }

}
