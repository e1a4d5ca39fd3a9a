/*
 * Stateless Dagger factory for FormatLocaleProvider: get delegates to
 * CashAdjustmentModule.localeProvider and fails through checkNotNullFromProvides on a null result;
 * create returns one shared instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProviderFactory implements Factory<FormatLocaleProvider> {
    /**
     * Holder idiom: INSTANCE is created when this nested class is first loaded, on the first
     * create call.
     */
    public static final class LocaleProviderHolder {
        public static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

        private LocaleProviderHolder() {
        }
    }

    public static LocaleProviderFactory create() {
        return LocaleProviderHolder.INSTANCE;
    }

    public static FormatLocaleProvider localeProvider() {
        return Preconditions.checkNotNullFromProvides(CashAdjustmentRouterBuilder.CashAdjustmentModule.localeProvider());
    }

    @Override
    public FormatLocaleProvider get() {
        return localeProvider();
    }
}
