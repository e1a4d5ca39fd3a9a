/*
 * Adds one AtomicLong counter, starting at zero, to DefaultPlaceholder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class CountingBase extends DefaultPlaceholder {

    public final AtomicLong counter = new AtomicLong();

}
