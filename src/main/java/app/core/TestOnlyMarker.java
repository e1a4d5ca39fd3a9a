/*
 * Empty final class annotated VisibleForTesting; it declares no members.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class TestOnlyMarker {
}
