/*
 * Forwards to BringIntoViewRequester.bringIntoView, passing null instead of the given rect when
 * the defaults mask marks that argument as omitted.
 */
package app.core;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;

public final class BringIntoViewDefaultsKt
{
  public static Object bringIntoView(BringIntoViewRequester requester, Rect rect, Continuation continuation, int defaultsMask, Object superMarker)
  {
    // A non-null marker means a super call with default arguments, which this bridge refuses by
    // throwing.
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
    }
    // bit 0 set means the rect argument was omitted
    return requester.bringIntoView((defaultsMask & 0x1) != 0 ? null : rect, continuation);
  }
}
