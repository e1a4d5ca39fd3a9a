/*
 * Mutable holder of collections and flags with no behaviour of its own. The constructor sets both
 * flags false and creates every collection empty except pendingKeys, which stays null like the
 * four RideInfo fields until other code assigns it.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Stack;
import java.util.TreeSet;

public final class ItemGraph {
    public final transient Stack<BreakTagState> historyStack;
    public boolean dirty;
    public HashSet seenItems;
    public RideInfo startCurve;
    public RideInfo endCurve;
    public RideInfo midCurve;
    public RideInfo tailCurve;
    public HashSet pendingKeys;
    /**
     * A TreeSet with no comparator needs mutually Comparable elements, or add throws
     * ClassCastException.
     */
    public final TreeSet sortedItems;
    public boolean frozen;
    public final LinkedHashSet orderedItems;
    public final HashSet visited;
    public final transient Stack<String> nameStack;
    public final transient HashMap<String, String> aliases;

    public ItemGraph() {
        dirty = false;
        frozen = false;
        orderedItems = new LinkedHashSet();
        sortedItems = new TreeSet();
        Stack<BreakTagState> stack = new Stack<BreakTagState>();
        historyStack = stack;
        seenItems = new HashSet();
        visited = new HashSet();
        nameStack = new Stack();
        aliases = new HashMap();
    }
}
