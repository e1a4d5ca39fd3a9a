/*
 * Orders zzjb values lexicographically by unsigned byte. When every shared byte matches, it falls
 * back to comparing the zzd() values.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjb;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        zzjb first = (zzjb) o1;
        zzjb second = (zzjb) o2;
        ByteStringIterator firstIterator = new ByteStringIterator(first);
        ByteStringIterator secondIterator = new ByteStringIterator(second);
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            // Masking with 255 compares bytes as 0..255, so 0x80 (signed -128) sorts after 0x7F
            // rather than before it.
            int compareTo = Integer.valueOf(firstIterator.zza() & 255).compareTo(Integer.valueOf(secondIterator.zza() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // Reached only when one iterator runs out. For example, {1,2} against {1,2,3} matches on
        // both shared bytes, so the zzd() values decide.
        return Integer.valueOf(first.zzd()).compareTo(Integer.valueOf(second.zzd()));
    }
}
