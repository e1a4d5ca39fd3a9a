/*
 * Turns a service binder into the account change events for one account. fromBinder builds a
 * request from the stored account name and event index, passes it to the object that zzf.zza
 * returns for the binder, and returns the events of the response. Remote and auth failures
 * propagate as the declared exceptions.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.auth.zzf;

import java.io.IOException;

public final class AccountChangeEventsFetcher implements BinderConverter {
    public final String accountName;
    public final int eventIndex;

    public AccountChangeEventsFetcher(String accountName, int eventIndex) {
        this.accountName = accountName;
        this.eventIndex = eventIndex;
    }

    @Override
    public final Object fromBinder(IBinder binder) throws RemoteException, IOException, GoogleAuthException {
        AccountChangeEventsResponse accountChangeEventsResponse = zzf.zza(binder)
                .zza(new AccountChangeEventsRequest().setAccountName(this.accountName).setEventIndex(this.eventIndex));
        zzd.d(accountChangeEventsResponse);
        return accountChangeEventsResponse.getEvents();
    }
}
