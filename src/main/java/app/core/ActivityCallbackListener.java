/*
 * Callback contract that exposes a boolean predicate and handles ActivityEvent values.
 */
package app.core;

import cab.snapp.arch2.android.ActivityEvent;

public interface ActivityCallbackListener {

    boolean getTakeWhilePredicate();

    void onActivityCallbackEvent(ActivityEvent event);

}
