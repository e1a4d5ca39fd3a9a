/*
 * Appends objects to a growable array. size counts the filled slots, and shared marks an array
 * that must be copied before it is written to.
 */
package app.core;

import com.google.android.gms.internal.common.zzab;

import java.util.Arrays;

public class ArrayBuilder extends zzab {
    public Object[] elements;
    public boolean shared;
    public int size;

    public ArrayBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    public final ArrayBuilder zza(Object obj) {
        // getClass makes a null argument throw a NullPointerException before any state changes.
        obj.getClass();
        int i = this.size + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        // Grow by about half when full; copy first if the array is still shared
        if (length < i) {
            // For example, a full array of 4 grows to 4 + 2 + 1 = 7. If int overflow makes the
            // result negative, it is capped at Integer.MAX_VALUE.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
        Object[] objArr2 = this.elements;
        int i3 = this.size;
        this.size = i3 + 1;
        objArr2[i3] = obj;
        return this;
    }
}
