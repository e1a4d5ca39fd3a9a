/*
 * A read-only view of a pager's current page index and its offset within that page.
 */
package app.core;

import androidx.compose.runtime.Stable;

@Stable
public interface PagerState2 {
    int getCurrentPage();

    float getCurrentPageOffset();
}
