/*
 * Makes a one-shot auth call over a binder: fromBinder sends scope and extras through the
 * interface obtained from the binder, then reads the returned Bundle and either returns null or
 * throws.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.auth.zzf;

import java.io.IOException;

// Auth Internals
public final class AuthTokenRequest implements BinderConverter {
	public final String scope;
	public final Bundle extras;

	public AuthTokenRequest(String scope, Bundle extras) {
		this.scope = scope;
		this.extras = extras;
	}

	@Override
	public final Object fromBinder(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException {
		Bundle result = zzf.zza(iBinder).zza(this.scope, this.extras);
		zzd.d(result);
		// The message is read before the check; it is null if the bundle has no "Error" entry.
		String string = result.getString("Error");
		if (result.getBoolean("booleanResult")) {
			return null;
		}
		// A false or missing "booleanResult" ends here, with the "Error" text as the exception
		// message.
		throw new GoogleAuthException(string);
	}
}
