/*
 * Hands callers an authenticator binder when they bind: onBind returns null if the package name is
 * null or AuthenticatorConfig has no authenticator class. Otherwise it wraps this service in a new
 * AuthenticatorBinder, sets the binder's context and class, and returns the binder's IBinder.
 */
package cab.snapp.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.core.AuthenticatorBinder;
import app.core.AuthenticatorConfig;

/**
 * A bound Service that instantiates the authenticator
 * when bound.
 */
public class SnappAuthenticatorService extends Service {

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    if (getPackageName() == null) {
      // return empty handle, can't continue
      return null;
    }

    // Read once, so the class checked for null is the same one handed to the binder.
    Class<?> authenticatorClass = AuthenticatorConfig.authenticatorClass;
    if (authenticatorClass == null) {
      return null;
    } else {
      AuthenticatorBinder binder = new AuthenticatorBinder(this);
      binder.context = this;
      binder.authenticatorClass = authenticatorClass;
      return binder.getIBinder();
    }
  }
}
