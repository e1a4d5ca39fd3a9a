/*
 * Finishes and merges list-valued fields addressed by raw offsets through FieldAccess. zeroFieldAt
 * replaces the list at offset j with an unmodifiable form, or leaves marked lists to handle it
 * through their own calls. putObjectAt appends the list at offset j of obj2 onto the same field of
 * obj. Both read and write the field directly, so each object must hold a List at that offset.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzkq;
import com.google.android.gms.internal.measurement.zzkr;
import com.google.android.gms.internal.measurement.zzmq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMerger extends UnsafeAccess2 {
    /**
     * The class Collections.unmodifiableList returns for an empty list, captured once for the
     * isAssignableFrom checks below.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ProtoListMerger() {
    }

    public ProtoListMerger(int i) {
    }

    @Override
    public final void zeroFieldAt(Object obj, long j) {
        List listView = (List) FieldAccess.accessor.getObjectField(obj, j);
        List immutableList;
        // A zzkr list is swapped for what zze returns, and a list already of the wrapper class is
        // left untouched. A list that is both ProtoListMarker and zzkj is not replaced; zzb is
        // called on it only when zzc reports true.
        if (listView instanceof zzkr) {
            immutableList = ((zzkr) listView).zze();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listView.getClass())) {
            if (!(listView instanceof ProtoListMarker) || !(listView instanceof zzkj)) {
                immutableList = Collections.unmodifiableList(listView);
            } else {
                zzkj protoList = (zzkj) listView;
                if (protoList.zzc()) {
                    protoList.zzb();
                    return;
                }
                return;
            }
        } else {
            return;
        }
        FieldAccess.putObject(j, obj, immutableList);
    }

    @Override
    public final void putObjectAt(long j, Object obj, Object obj2) {
        UnsafeAccessor accessor = FieldAccess.accessor;
        List list = (List) accessor.getObjectField(obj2, j);
        int size = list.size();
        // list is the source, read from obj2, and list2 the destination in obj. A non-empty
        // destination of a recognised kind is first replaced by a new list with room for both.
        List list2 = (List) accessor.getObjectField(obj, j);
        if (!list2.isEmpty()) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + size);
                arrayList.addAll(list2);
                FieldAccess.putObject(j, obj, arrayList);
                list2 = arrayList;
            } else if (list2 instanceof zzmq) {
                zzkq mergedList = new zzkq(list2.size() + size);
                mergedList.addAll(mergedList.size(), (zzmq) list2);
                FieldAccess.putObject(j, obj, mergedList);
                list2 = mergedList;
            } else if (list2 instanceof ProtoListMarker && list2 instanceof zzkj) {
                zzkj protoList = (zzkj) list2;
                if (!protoList.zzc()) {
                    list2 = protoList.zzd(list2.size() + size);
                    FieldAccess.putObject(j, obj, list2);
                }
            }
        } else if (list2 instanceof zzkr) {
            list2 = new zzkq(size);
            FieldAccess.putObject(j, obj, list2);
        } else if (!(list2 instanceof ProtoListMarker) || !(list2 instanceof zzkj)) {
            list2 = new ArrayList(size);
            FieldAccess.putObject(j, obj, list2);
        } else {
            list2 = ((zzkj) list2).zzd(size);
            FieldAccess.putObject(j, obj, list2);
        }
        int size2 = list2.size();
        int size3 = list.size();
        // Example: destination [a, b] and source [c] give [a, b, c] in the destination. When the
        // destination is empty, the source list object itself is stored in obj, replacing the list
        // created above.
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        if (size2 > 0) {
            list = list2;
        }
        FieldAccess.putObject(j, obj, list);
    }
}
