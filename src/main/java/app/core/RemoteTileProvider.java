/*
 * TileProvider that fetches each tile for x, y and zoom through the remote tile provider delegate
 * taken from TileOverlayOptions.
 */
package app.core;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

public final class RemoteTileProvider implements TileProvider {
    public final zzaj tileProviderDelegate;

    public RemoteTileProvider(TileOverlayOptions tileOverlayOptions) {
        this.tileProviderDelegate = tileOverlayOptions.a;
    }

    @Override // com.google.android.gms.maps.model.TileProvider
    @Nullable
    public final Tile getTile(int i, int i2, int i3) {
        try {
            return this.tileProviderDelegate.zzb(i, i2, i3);
        } catch (RemoteException unused) {
            return null;
        }
    }
}
