package core;

import android.os.Bundle;

/**
 * Starts and stops the app's foreground service (implemented by BaseApplication).
 */
public interface ServiceStarter {
    void startForeGroundService(Bundle extras);

    void stopForeGroundService();
}
