package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProviderFactory implements Factory<LocaleProvider2> {
    /**
     * The holder class creates one shared instance on first use.
     */
    public static final class LocaleProviderHolder {
        public static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

        private LocaleProviderHolder() {
        }
    }

    public static LocaleProviderFactory create() {
        return LocaleProviderHolder.INSTANCE;
    }

    public static LocaleProvider2 localeProvider() {
        return Preconditions.checkNotNullFromProvides(CashAdjustmentRouterBuilder.CashAdjustmentModule.localeProvider());
    }

    @Override
    public LocaleProvider2 get() {
        return localeProvider();
    }
}
