/*
 * Dagger factory for the configuration SharedPreferences. get() resolves a Context from its
 * provider and passes it, with the held ConfigModule, to provideConfigSharedPreferences. Null
 * results are rejected in the static helper.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory
  implements dagger.internal.Factory<SharedPreferences>
{
  public final javax.inject.Provider<Context> contextProvider;
  public final ConfigModule module;
  
  public SharedPreferencesFactory(ConfigModule paramConfigModule, javax.inject.Provider<Context> paramProvider)
  {
    module = paramConfigModule;
    contextProvider = paramProvider;
  }
  
  public static SharedPreferencesFactory create(ConfigModule paramConfigModule, javax.inject.Provider<Context> paramProvider)
  {
    return new SharedPreferencesFactory(paramConfigModule, paramProvider);
  }
  
  /**
   * The ConfigModule decides which preferences file is returned. checkNotNullFromProvides throws
   * if the module returns null, so this method never hands out null.
   */
  public static SharedPreferences provideConfigSharedPreferences(ConfigModule paramConfigModule, Context paramContext)
  {
    return Preconditions.checkNotNullFromProvides(paramConfigModule.provideConfigSharedPreferences(paramContext));
  }
  
  @Override
  public SharedPreferences get()
  {
    // A new Context is resolved on each get() call, so the result follows whatever context the
    // provider gives at that time.
    return provideConfigSharedPreferences(module, contextProvider.get());
  }
}
