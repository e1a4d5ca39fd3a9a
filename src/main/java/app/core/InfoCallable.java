/*
 * Runs one of two actions against an InfoStore when called, chosen by the action code fixed at
 * construction. Code 0 empties the store's entries, records, items and elements collections and
 * yields null; any other code returns the store's getInfo() result.
 */
package app.core;

import java.util.concurrent.Callable;

public final class InfoCallable implements Callable {

    public final int action;
    public final InfoStore owner;

    public InfoCallable(InfoStore owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (action) {
            case 0:
                {
                    // Empties the store's collections
                    InfoStore owner = this.owner;
                    owner.entries.clear();
                    owner.records.clear();
                    owner.items.clear();
                    owner.elements.clear();
                    return null;
                }
            default:
                return owner.getInfo();
        }
    }
}
