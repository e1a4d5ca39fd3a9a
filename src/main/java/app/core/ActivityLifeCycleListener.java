/*
 * Contract for receiving activity lifecycle events, plus two boolean predicate flags named
 * drop-while and take-while.
 */
package app.core;

import cab.snapp.arch2.android.ActivityLifeCycleEvent;

public interface ActivityLifeCycleListener
{
    boolean getDropWhilePredicate();

    boolean getTakeWhilePredicate();

    void onActivityLifeCycleEvent(ActivityLifeCycleEvent activityLifeCycleEvent);
}
