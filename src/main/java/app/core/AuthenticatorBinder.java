/*
 * Builds a new account authenticator from authenticatorClass on each getIBinder call and returns
 * that instance's binder.
 */
package app.core;

import android.accounts.AbstractAccountAuthenticator;
import android.content.Context;
import android.os.IBinder;

/**
 * Creates the configured account authenticator for a bind and hands out its binder.
 */
public final class AuthenticatorBinder {
    public Context context;
    public Class<?> authenticatorClass;

    public AuthenticatorBinder(Context context) {
        this.context = context;
    }

    /**
     * authenticatorClass must be set first. A null class throws an unwrapped NullPointerException,
     * while reflection failures or a class of the wrong type become IllegalStateException.
     */
    public IBinder getIBinder() {
        try {
            AbstractAccountAuthenticator authenticator = (AbstractAccountAuthenticator)
                    authenticatorClass.getConstructor(Context.class).newInstance(context);
            return authenticator.getIBinder();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create authenticator " + authenticatorClass, e);
        }
    }
}
