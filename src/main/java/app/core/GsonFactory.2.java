/*
 * Provides a Gson instance by calling SignupModule.gson() and passing the result through
 * ProvidesChecks.checkNotNullFromProvides. create() always returns the one factory held in
 * InstanceHolder.
 */
package app.core;

import com.google.gson.Gson;

public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return ProvidesChecks.checkNotNullFromProvides(SignupModule.gson());
  }

  public static final class InstanceHolder {
    public static final GsonFactory INSTANCE = new GsonFactory();

    private InstanceHolder() {
    }
  }
}
