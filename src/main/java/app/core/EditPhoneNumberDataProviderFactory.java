package app.core;

/** Creates the edit-phone-number data provider; its repository is injected afterwards. */
public final class EditPhoneNumberDataProviderFactory {
    private EditPhoneNumberDataProviderFactory() {
    }

    public static EditPhoneNumberDataProvider newInstance() {
        return new EditPhoneNumberDataProvider();
    }
}
