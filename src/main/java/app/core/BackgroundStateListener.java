package app.core;

public final class BackgroundStateListener
        implements BackgroundStateHost.BackgroundStateCallback
{

    public BackgroundStateListener(
            BackgroundStateHost owner
    )
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        // Register the heartbeat again once the app returns to the foreground.
        if (!(isInBackground)) {
            // The heartbeat logic is looked up through get() at call time. Entering the background
            // does nothing here.
            owner.heartbeatLogic.get().registerHeartBeat();
        }
    }

    public final BackgroundStateHost owner;
}
