package app.core;

import dagger.internal.Factory;

/** Creates the edit-personal-info data provider; its repository is injected afterwards. */
public final class EditPhoneNumberInjectorFactory implements Factory<EditPersonalInfoDataProvider> {
    public static EditPersonalInfoDataProvider newInstance() {
        return new EditPersonalInfoDataProvider();
    }

    @Override
    public EditPersonalInfoDataProvider get() {
        return newInstance();
    }
}
