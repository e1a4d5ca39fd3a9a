package app.core;

import androidx.annotation.CheckResult;

import com.google.android.material.tabs.TabLayout;

/**
 * Static factories for {@link TabLayout} bindings.
 */
public final class TabLayoutBindings {
  /**
   * A consumer of tab positions that selects the tab at each position on {@code view}.
   *
   * @param view the view to act on.
   */
  @CheckResult
  public static final ThrowingConsumer2<? super Integer> select(TabLayout view) {
    // The consumer changes nothing until it is given positions, so discarding the result has no
    // effect.
    return TabLayoutBindings2.select(view);
  }

  /**
   * Create an observable of tab selection events on {@code view}.
   *
   * @param view the view to observe.
   */
  @CheckResult
  public static final RxObservable<TabLayoutEvent> selectionEvents(TabLayout view) {
    // Events flow only while subscribed, and discarding the result observes nothing.
    return TabSelectionEventObservable.selectionEvents(view);
  }

  /**
   * Create an observable of the selected tabs on {@code view}.
   *
   * @param view the view to observe.
   */
  @CheckResult
  public static final RxObservable<TabLayout.Tab> selections(TabLayout view) {
    // Selections are reported only to subscribers.
    return TabSelectedObservable.selections(view);
  }
}
