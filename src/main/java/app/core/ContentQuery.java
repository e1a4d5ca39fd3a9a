/*
 * Single-method callback that runs a query for a Uri and returns a Cursor.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri);
}
