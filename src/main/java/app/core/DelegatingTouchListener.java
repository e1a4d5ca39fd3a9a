/*
 * Routes a view's touch events by an integer tag: tag 0 sends them to a drag-start helper, and any
 * other tag sends them to a static search-view handler.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

public final class DelegatingTouchListener implements View.OnTouchListener {
  public final int kind;
  public final Object target;

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    switch (kind) {
      case 0:
        return ((DragStartHelper) target).onTouch(view, event);
      default:
        // Any non-zero kind casts target to SearchView, so a target of the wrong type fails at the
        // first touch.
        return SearchView.c((SearchView) target, view, event);
    }
  }

  public DelegatingTouchListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }
}
