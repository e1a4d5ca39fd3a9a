/*
 * Runnable that, when run, tries to complete the given select instance with its timeout clause,
 * passing Unit as the result.
 */
package app.core;

import kotlin.Unit;

public final class TrySelectTask implements Runnable {

    public final SelectInstance select;

    public final OnTimeoutSelectClause value;

    public TrySelectTask(SelectInstance select, OnTimeoutSelectClause value) {
        this.select = select;
        this.value = value;
    }

    @Override
    public final void run() {
        select.trySelect(value, Unit.INSTANCE);
    }
}
