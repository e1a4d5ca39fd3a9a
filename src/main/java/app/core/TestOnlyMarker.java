package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Empty class whose only content is the VisibleForTesting annotation.
 */
@VisibleForTesting
public final class TestOnlyMarker {
}
