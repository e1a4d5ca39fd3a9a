/*
 * Subclasses the Play services account class zzb and overrides both zza and zzc so that calling
 * either one always throws UnsupportedOperationException.
 */
package app.core;

import android.accounts.Account;

import com.google.android.gms.auth.account.zzb;

public class AccountCallbackAdapter extends zzb {
    @Override // com.google.android.gms.auth.account.zzb
    public void zza(boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.auth.account.zzb
    public void zzc(Account account) {
        throw new UnsupportedOperationException();
    }
}
