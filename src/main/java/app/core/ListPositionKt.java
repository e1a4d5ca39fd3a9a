package app.core;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListPositionKt {
    // True when the sublist's first element exists and is not at the start of the list
    public static final boolean _access$getHasBeforeElement(List list, List sublist) {
        Object first = CollectionsKt.firstOrNull(sublist);
        // indexOf finds the first equal element, so one absent from list gives -1 and also counts
        // as having a predecessor.
        return first != null && list.indexOf(first) != 0;
    }

    // True when the sublist's last element exists and is not at the end of the list
    public static final boolean _access$getHasNextElement(List list, List sublist) {
        Object last = CollectionsKt.lastOrNull(sublist);
        return last != null && list.indexOf(last) < list.size() - 1;
    }
}
