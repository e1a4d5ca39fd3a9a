/*
 * Mutable box for one Cursor; neither constructor sets it, so it starts null.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    private CursorHolder() {}

    public CursorHolder(int i) {}
}
