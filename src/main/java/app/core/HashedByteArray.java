/*
 * The hash is computed once from the constructor's array and served by both hashCode and zzc.
 * Equality against any zzz compares those hashes first, then unwraps the other object's zzd bytes
 * and compares them with bytes().
 */
package app.core;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Base class for objects created from a 25-byte array that expose the bytes through an
 * {@link IObjectWrapper}; equals() compares hash codes and byte contents.
 */
public abstract class HashedByteArray extends zzy {
    public final int hashCode;

    public HashedByteArray(byte[] bytes) {
        // Any length other than exactly 25 is rejected with IllegalArgumentException; a null array
        // fails on the length read.
        Preconditions.checkArgument(bytes.length == 25);
        this.hashCode = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char to one byte, and every Java runtime must support it, so the
     * AssertionError is not expected to occur.
     */
    public static byte[] toIsoBytes(String s) {
        try {
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof zzz)) {
            return false;
        }

        try {
            zzz other = (zzz) obj;
            // Checking the hashes first avoids fetching and comparing bytes when they already
            // differ.
            if (other.zzc() != hashCode()) return false;
            IObjectWrapper iObjectWrapper = other.zzd();
            if (iObjectWrapper == null) return false;
            byte[] val = (byte[]) ObjectWrapper.unwrap(iObjectWrapper);
            return Arrays.equals(bytes(), val);
        } catch (RemoteException re) {
            // ignore remote exception
        }

        // Reached after a RemoteException, so a failed remote read makes equals return false
        // instead of throwing.
        return false;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final int zzc() {
        return hashCode;
    }

    @Override
    public final IObjectWrapper zzd() {
        return ObjectWrapper.wrap(bytes());
    }

    /**
     * The hash comes from the constructor's array, but equals and zzd use whatever this method
     * returns.
     */
    public abstract byte[] bytes();
}
