/*
 * Dagger factory for the shared stream of LoggedOutActions. get() asks the held ProvidersModule
 * for the stream each time it is called.
 */
package app.core;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedOutActionsFactory
  implements Factory<SharedEventFlow<LoggedOutActions>>
{
  public final ProvidersModule component;
  
  public LoggedOutActionsFactory(ProvidersModule paramProvidersModule)
  {
    component = paramProvidersModule;
  }
  
  public static LoggedOutActionsFactory create(ProvidersModule paramProvidersModule)
  {
    return new LoggedOutActionsFactory(paramProvidersModule);
  }
  
  /**
   * Callers that already hold the module can use this static form; checkNotNullFromProvides throws
   * if loggedOutActions() returns null.
   */
  public static SharedEventFlow<LoggedOutActions> loggedOutActions(ProvidersModule paramProvidersModule)
  {
    return Preconditions.checkNotNullFromProvides(paramProvidersModule.loggedOutActions());
  }
  
  @Override
  public SharedEventFlow<LoggedOutActions> get()
  {
    return loggedOutActions(component);
  }
}
