/*
 * Raw Comparator whose ordering is chosen by the kind passed to the constructor. Each kind casts
 * both arguments to its expected type, so other types throw ClassCastException.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int kind;

    public KeyedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                File firstFile = (File) first;
                // The arguments are swapped, so files sort by name in descending order. With names
                // a and b, compare(a, b) is positive and b comes first.
                return ((File) second).getName().compareTo(firstFile.getName());
            case 1:
                File sessionDir1 = (File) first;
                File sessionDir2 = (File) second;
                // A name shorter than the prefix length throws StringIndexOutOfBoundsException.
                String firstPrefix = sessionDir1.getName().substring(0, PC.e);
                String secondPrefix = sessionDir2.getName().substring(0, PC.e);
                return firstPrefix.compareTo(secondPrefix);
            case 2:
                Pair2 firstPair = (Pair2) first;
                Pair2 secondPair = (Pair2) second;
                return LayoutIntrinsicsKt.a(firstPair, secondPair);
            case 3:
                LayoutNode firstNode = (LayoutNode) first;
                LayoutNode secondNode = (LayoutNode) second;
                return LayoutNode.a(firstNode, secondNode);
            case 4:
                CrashlyticsReport.c firstEntry = (CrashlyticsReport.c) first;
                CrashlyticsReport.c secondEntry = (CrashlyticsReport.c) second;
                // Entries are ordered by key in ascending order.
                return firstEntry.getKey().compareTo(secondEntry.getKey());
            default:
                // Any kind outside 0 to 4 uses Double's natural order, where NaN sorts after every
                // number and -0.0 sorts before 0.0.
                Double d = (Double) first;
                Double d2 = (Double) second;
                return d.compareTo(d2);
        }
    }
}
