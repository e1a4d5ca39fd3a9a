package app.core;

/**
 * What a locale change asks of the screen once the new locale is saved and applied: recreate the
 * activity so that it reads its resources again (see LocaleChanger.changeAppLocale).
 */
public interface ActivityRecreator {
    void recreate();
}
