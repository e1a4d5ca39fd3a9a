/*
 * Switches the app's language and applies the saved locale to resources and contexts.
 * changeAppLocale picks a locale by index from the locale manager, saves it, applies it to the
 * given resources, runs the onLocaleChanged callback and recreates the activity.
 * changeLocaleInContext and updateConfigurationWithNewLocale read the saved locale back from the
 * manager and apply it to a context. configurationFor is the step they share: it builds the
 * Configuration and also sets the process-wide default locale.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.Unit;

public final class LocaleChangerImpl implements LocaleChanger {
  public final NonfatalExceptionLogger logger;
  public final LocaleManager localeHolder;
  public final Function0<?> onLocaleChanged;

  public LocaleChangerImpl(NonfatalExceptionLogger logger,
      LocaleManager localeHolder, Function0<?> onLocaleChanged) {
    Intrinsics.checkNotNullParameter(localeHolder, "localeHolder");
    Intrinsics.checkNotNullParameter(onLocaleChanged, "onLocaleChanged");
    this.logger = logger;
    this.localeHolder = localeHolder;
    this.onLocaleChanged = onLocaleChanged;
  }

  @Override
  public LocaleManager getLocaleHolder() {
    return this.localeHolder;
  }

  @Override
  public boolean changeAppLocale(int newLocale, Resources resources,
      ActivityRecreator activityRecreator) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(activityRecreator, "activityRecreator");
    // newLocale indexes getSupportedLocales(); a negative index returns false before any lookup,
    // so nothing is saved, applied or recreated.
    if (newLocale < 0) {
      return false;
    }
    AppLocale switched = getLocaleHolder().getSupportedLocales().get(newLocale);
    String language = switched.getLanguage();
    // Nothing to do when the language is empty or already the current one
    if (language.length() == 0 || (Build.VERSION.SDK_INT >= 24
        ? Intrinsics.areEqual(language, LocaleCompat.primaryLocale(resources.getConfiguration().getLocales()).getLanguage())
        : Intrinsics.areEqual(language, resources.getConfiguration().locale.getLanguage()))) {
      return false;
    }
    // The choice is saved first, so code that later calls getSavedLocale, such as
    // changeLocaleInContext, sees the new locale.
    getLocaleHolder().changeLocale(switched, newLocale);
    // Called for its side effects: it sets the locale on the configuration obtained from
    // resources, sets the process default locale and, on API 24+, the default locale list; the
    // returned configuration is not passed to updateConfiguration here.
    configurationFor(resources, switched);
    this.onLocaleChanged.invoke();
    activityRecreator.recreate();
    return true;
  }

  @Override
  public Context updateConfigurationWithNewLocale(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    try {
      AppLocale currentAppLocal = getLocaleHolder().getSavedLocale();
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      resources.updateConfiguration(LocaleChangerImpl.configurationFor(resources, currentAppLocal), resources.getDisplayMetrics());
    } catch (Exception e) {
      // Any failure, from reading the saved locale to applying it, is logged only when a logger
      // exists; the context is returned either way.
      NonfatalExceptionLogger _ex = logger;
      if(_ex != null) {
        _ex.logNonfatalException(e);
      }
    }
    return context;
  }

  @Override
  public Context changeLocaleInContext(Context context) {
    Context context2;
    Intrinsics.checkNotNullParameter(context, "context");
    // Below API 24 the same context is kept and only updated in place; from API 24 a configuration
    // context is created with the saved locale, and either result then goes through
    // updateConfigurationWithNewLocale.
    if(Build.VERSION.SDK_INT < 24) {
      context2 = context;
    }
    else {
      AppLocale currentAppLocale = getLocaleHolder().getSavedLocale();
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      context2 = context.createConfigurationContext(LocaleChangerImpl.configurationFor(resources, currentAppLocale));
    }
    Intrinsics.checkNotNullExpressionValue(context2, "newContext");
    return updateConfigurationWithNewLocale(context2);
  }

  public static Configuration configurationFor(Resources resources,
      AppLocale locale) {
    Configuration configuration = resources.getConfiguration();
    Locale javaLocale = new Locale(locale.getLanguage(), locale.getCountry());
    configuration.setLocale(javaLocale);
    Locale.setDefault(javaLocale);
    if(Build.VERSION.SDK_INT >= 24) {
      LocaleCompat.prepareLocaleList();
      LocaleList localeList = LocaleCompat.localeListOf(new Locale[]{javaLocale});
      LocaleList.setDefault(localeList);
      configuration.setLocales(localeList);
    }
    Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
    return configuration;
  }
}
